package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Suspend block chosen by [label]: variants 0 and 1 send a flag request to a
 * [PreferenceHost]'s store; any other variant does nothing.
 */
public class DispatchSuspendLambda(
    private val target: Any,
    private val enabled: Boolean,
    private val label: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label.toInt()) {
            0 -> {
                val store = (target as PreferenceHost).store
                // Variant 0 sends the inverted flag and variant 1 sends it as given.
                val request = FlagRequest(1, !enabled)
                // The update runs in the store's own scope, and this block suspends until it
                // finishes; an error from update is rethrown by await.
                store.scope.async { store.update(request) }.await()
            }
            1 -> {
                val store = (target as PreferenceHost).store
                val request = FlagRequest(2, enabled)
                store.scope.async { store.update(request) }.await()
            }
        }
    }
}
