package unnamed

class MediaSyncCoroutine private constructor(
    private val kind: Int,
    private val target: Any,
) : suspend (TouchEventScope) -> Unit {

    /** Follows the pressed pointer until every pointer is released. */
    constructor(tracker: PressTracker) : this(0, tracker)

    /** Reports the first press position to [onPress] and consumes the press and its release. */
    constructor(onPress: (PointerOffset) -> Unit) : this(1, onPress)

    override suspend fun invoke(scope: TouchEventScope) {
        when (kind) {
            0 -> {
                val tracker = target as PressTracker
                val down = scope.awaitPress()
                // Tracking starts from the first press.
                tracker.activePointer = down.id
                tracker.position = down.position
                while (true) {
                    val event = scope.awaitEvent(TouchPass.Main)
                    val pressed = event.changes.filter { it.pressed }
                    // Prefer the pointer already being tracked, else fall back to any pressed one
                    val change = pressed.firstOrNull { it.id == tracker.activePointer }
                        ?: pressed.firstOrNull()
                    // The position is updated before the empty check, so it keeps the last pressed
                    // location.
                    if (change != null) {
                        tracker.activePointer = change.id
                        tracker.position = change.position
                    }
                    if (pressed.isEmpty()) {
                        // -1 marks that no pointer is active, and the loop ends once all pointers
                        // are released.
                        tracker.activePointer = TouchId(-1L)
                        return
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onPress = target as (PointerOffset) -> Unit
                val down = scope.awaitFirstPress()
                // The press is consumed before onPress runs, so other handlers see it as already
                // used.
                down.consume()
                onPress(down.position)
                // If awaitRelease returns null, there is nothing to consume.
                scope.awaitRelease(TouchPass.Main)?.consume()
            }
        }
    }
}
