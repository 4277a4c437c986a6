/*
 * Sets request, connect and socket timeouts on an outgoing request, then hands it to the sender.
 * Values already in the request's timeout capability take precedence over the constructor's
 * defaults. The merged values are checked and written back. When a finite request timeout applies,
 * a coroutine cancels the request's execution context after that many milliseconds. That coroutine
 * is cancelled when the request's job completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestTimeoutCoroutine(
    private val requestTimeout: Long?,
    private val connectTimeout: Long?,
    private val socketTimeout: Long?,
) : suspend (SendScope, RequestBuilder) -> Any? {

    override suspend fun invoke(
        scope: SendScope,
        request: RequestBuilder,
    ): Any? {
        val protocolName = request.url.protocol.name
        // WebSocket and upgrade requests are not subject to the request timeout
        val supportsRequestTimeout =
            protocolName != "ws" &&
                protocolName != "wss" &&
                request.body !is UpgradeContent

        val capabilities = request.attributes.getOrNull(engineCapabilitiesKey) as Map<*, *>?
        var settings = capabilities?.get(TimeoutCapability) as TimeoutSettings?

        var socketTimeout = socketTimeout
        var connectTimeout = connectTimeout
        var requestTimeout = requestTimeout

        // Settings are created only when some timeout would apply. For example, all three null, or
        // only a request timeout on a WebSocket request, leaves the request unchanged.
        if (settings == null && (supportsRequestTimeout && requestTimeout != null || connectTimeout != null || socketTimeout != null)) {
            settings = TimeoutSettings()
            request.setCapability(TimeoutCapability, settings)
        }

        if (settings != null) {
            val connectTimeoutValue = settings.connectTimeoutMillis
            if (connectTimeoutValue != null) {
                connectTimeout = connectTimeoutValue
            }
            // A per-request value overrides the default: a setting of 5000 with a default of 10000
            // gives 5000, and a null setting keeps the default.
            TimeoutSettings.checkTimeoutValue(connectTimeout)
            settings.connectTimeoutMillis = connectTimeout

            val socketTimeoutValue = settings.socketTimeoutMillis
            if (socketTimeoutValue != null) {
                socketTimeout = socketTimeoutValue
            }
            TimeoutSettings.checkTimeoutValue(socketTimeout)
            settings.socketTimeoutMillis = socketTimeout

            // For WebSocket or upgrade requests, the request timeout is neither read nor written.
            if (supportsRequestTimeout) {
                val requestTimeoutValue = settings.requestTimeoutMillis
                if (requestTimeoutValue != null) {
                    requestTimeout = requestTimeoutValue
                }
                TimeoutSettings.checkTimeoutValue(requestTimeout)
                settings.requestTimeoutMillis = requestTimeout

                // Long.MAX_VALUE counts as no timeout, so no timer starts.
                if (requestTimeout != null && requestTimeout != Long.MAX_VALUE) {
                    val timeoutMillis: Long = requestTimeout
                    // The context is captured before launching, so the timer cancels this
                    // request's job.
                    val executionContext = request.executionContext
                    val timeoutJob = scope.launch(CoroutineName("request-timeout")) {
                        delay(timeoutMillis)
                        executionContext.cancel()
                    }
                    // Cancels the timer when the request's job completes, so it cannot fire after
                    // the request has finished.
                    request.executionContext.invokeOnCompletion { timeoutJob.cancel() }
                }
            }
        }

        return scope.sender.send(request)
    }
}
