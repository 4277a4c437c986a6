package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Three suspend blocks sharing one class; [kind] selects the one that [invoke] runs.
 */
class MergedSuspendLambda(
    val scope: Any?,
    val level: Float,
    val payload: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds kind 2, the frame loop, with source as its payload.
     */
    constructor(source: x26) : this(null, 0F, source, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                val entries = payload as State<List<*>>
                // Needs at least two entries; with size 3 the entry at index 1 is passed.
                if (entries.value.size > 1) {
                    val previous = entries.value[entries.value.size - 2] as ct3
                    (scope as w85).c3(level, previous)
                }
            }

            // Kind 1 animates toward level using the spec carried in payload.
            1.toByte() -> ((scope as mp8).q as Animatable<Float, AnimationVector1D>)
                .animateTo(level, payload as AnimationSpec<Float>)

            else -> {
                // Read once from the context, then handed to the frame callback on every frame while active.
                val factor = dm3.o(coroutineScope.coroutineContext)
                // Waits for one frame per iteration and stops once the scope is cancelled.
                while (coroutineScope.isActive) {
                    withFrameNanos(w26(payload as x26, factor))
                }
            }
        }
    }
}
