/*
 * Describes an animated content-size modifier to Compose: create builds an AnimateContentSizeNode
 * from the spec, update pushes a new spec into an existing node, and equality decides whether that
 * update runs.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.node.ModifierNodeElement

private class AnimateContentSizeElement(
    val animationSpec: FiniteAnimationSpec<IntSize>,
) : ModifierNodeElement<AnimateContentSizeNode>() {
    override fun create() = AnimateContentSizeNode(animationSpec)

    override fun InspectorInfo.inspectableProperties() {
        name = "animateContentSize"
        properties["animationSpec"] = animationSpec
        properties["alignment"] = Alignment.TopStart
        properties["finishedListener"] = null
    }

    override fun update(node: AnimateContentSizeNode) {
        node.animationSpec = animationSpec
    }

    /**
     * Alignment and listener are fixed as TopStart and null, so only animationSpec can make two
     * elements differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AnimateContentSizeElement) return false
        if (other.animationSpec != animationSpec) return false
        return Alignment.TopStart == Alignment.TopStart
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + Alignment.TopStart.hashCode()
        // In Kotlin, null.hashCode() is 0, so this step only multiplies the running result by 31.
        result = 31 * result + null.hashCode()
        return result
    }
}
