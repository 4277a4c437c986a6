package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspend block that either runs the host's loader or refreshes the host, chosen by [label]. */
public class RefreshSuspendLambda(
    private val host: RefreshHost,
    private val label: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 runs the loader; every other value, negative ones too, refreshes the host.
        when (label.toInt()) {
            0 -> {
                host.loader.load()
            }
            else -> {
                host.refresh()
            }
        }
    }
}
