/*
 * Runs one of two request-handling modes chosen by the constructor. Mode 0 gives each request its
 * own job, a child of its previous execution context, and ends that job when the client's job
 * ends. Mode 1 passes a send to a handler, inside a scope built from the sender and the client's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.Job

class RequestScopeCoroutine private constructor(
    private val kind: Int,
    private val owner: Any,
    private val handler: (suspend (SendScope, RequestBuilder) -> Any?)?,
) : suspend (Any?, Any?) -> Any? {

    /** Runs each request in its own job, tied to the client's job. */
    constructor(setup: PluginSetup) : this(0, setup, null)

    /** Hands each send to [handler] with a scope over the client's context. */
    constructor(handler: suspend (SendScope, RequestBuilder) -> Any?, client: ApiClient) : this(1, client, handler)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val request = first as RequestBuilder
                @Suppress("UNCHECKED_CAST")
                val proceed = second as suspend () -> Any?
                val requestJob = Job(request.executionContext)
                // The client's context must hold a Job, or the !! assertion throws.
                val clientJob = (owner as PluginSetup).client.coroutineContext[Job]!!
                // A client job that ends with any cause, including cancellation, cancels the
                // request job; a normal completion completes it.
                val clientHandle = clientJob.invokeOnCompletion { cause ->
                    if (cause != null) requestJob.cancel() else requestJob.complete()
                }
                // Once the request job ends, this removes the listener from the client's job.
                requestJob.invokeOnCompletion { clientHandle.dispose() }
                try {
                    // Code that reads executionContext from here on sees the new request job.
                    request.executionContext = requestJob
                    proceed()
                } catch (cause: Throwable) {
                    // The job ends with the failure before it is rethrown; the complete() in
                    // finally then has no effect because the job has already finished.
                    requestJob.completeExceptionally(cause)
                    throw cause
                } finally {
                    requestJob.complete()
                }
                return Unit
            }
            else -> {
                val sender = first as RequestSender
                val request = second as RequestBuilder
                // handler is non-null here because only the second constructor sets it, and that
                // constructor selects this mode.
                return handler!!(SendScope(sender, (owner as ApiClient).coroutineContext), request)
            }
        }
    }
}
