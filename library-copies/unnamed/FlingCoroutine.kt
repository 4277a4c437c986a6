/*
 * Flings a swipe state to a target anchor by animating from its current offset, with the given
 * start velocity and the state's spec, and passing each frame to the drag scope; a target whose
 * position is NaN is skipped.
 */
package unnamed

class FlingCoroutine(
    private val state: SwipeState,
    private val velocity: Float,
) : suspend (SwipeDragScope, SwipeAnchors, Any?) -> Unit {

    override suspend fun invoke(scope: SwipeDragScope, anchors: SwipeAnchors, target: Any?) {
        val targetOffset = anchors.positionOf(target)
        if (!targetOffset.isNaN()) {
            // Animation starts from the current offset, or 0 when it is not yet known
            var previous = if (state.offsetState.floatValue.isNaN()) 0f else state.offsetState.floatValue
            animate(previous, targetOffset, velocity, state.animationSpec) { value, valueVelocity ->
                scope.dragTo(value, valueVelocity)
                previous = value
            }
        }
    }
}
