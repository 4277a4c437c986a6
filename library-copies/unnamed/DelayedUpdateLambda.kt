/*
 * At positive speed this waits in awaitUpdate. At zero speed it runs the disambiguation algorithm
 * under syncObject only if an algorithm exists and the target differs from the pending or current
 * orientation.
 */
package unnamed

import kotlinx.coroutines.withContext

public suspend fun OrientationState.delayedUpdate(speed: Float, target: Orientation) {
    if (speed > 0f) {
        awaitUpdate(speed, currentOrientation)
    }
    if (speed == 0f) {
        disambiguationAlgorithm?.let { algorithm ->
            if (pendingOrientation != target || currentOrientation != target) {
                withContext(syncObject) {
                    applyAlgorithm(target, algorithm)
                }
            }
        }
    }
}
