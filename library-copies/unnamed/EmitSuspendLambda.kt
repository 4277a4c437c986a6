package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspend block that emits an event derived from [press] to the node's interactions, chosen by [label]. */
public class EmitSuspendLambda(
    private val node: InteractionNode,
    private val press: PressEvent,
    private val label: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label.toInt()) {
            // Variants 0 and 1 both emit a release; with no interactions source, nothing is
            // emitted in any variant.
            0 -> {
                node.interactions?.emit(ReleaseEvent(press))
            }
            1 -> {
                node.interactions?.emit(ReleaseEvent(press))
            }
            2 -> {
                node.interactions?.emit(press)
            }
            else -> {
                node.interactions?.emit(CancelEvent(press))
            }
        }
    }
}
