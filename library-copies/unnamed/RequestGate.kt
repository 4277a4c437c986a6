package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one request at a time: the pending request is published through
 * [state] until its continuation is resumed, then cleared.
 */
internal class RequestGate {
    /**
     * A second caller waits here until the first request's continuation is resumed or cancelled.
     */
    val mutex = Mutex()
    val state = MutableStateFlow<PendingRequest?>(null)

    suspend fun request(
        text: String,
        label: String? = null,
        mode: Int = if (label == null) 1 else 3,
    ): Any? {
        return withRequest(RequestState(text, mode, label))
    }

    suspend fun withRequest(request: RequestState): Any? = mutex.withLock {
        try {
            // Whoever resumes the published continuation supplies this call's return value.
            suspendCancellableCoroutine { continuation ->
                state.value = PendingRequest(request, continuation)
            }
        } finally {
            // The state is cleared on resume, cancellation or exception, before the lock is
            // released.
            state.value = null
        }
    }
}
