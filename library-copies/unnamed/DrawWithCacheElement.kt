/*
 * Wraps a draw-cache callback as a modifier element. create builds a node with a fresh
 * DrawCacheBuilder, and update hands a replacement callback to the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class DrawWithCacheElement(
    val onBuildDrawCache: DrawCacheCallback
) : ModifierNodeElement<DrawWithCacheNode>() {

    override fun create() = DrawWithCacheNode(
        DrawCacheBuilder(),
        onBuildDrawCache
    )

    override fun update(node: DrawWithCacheNode) {
        node.onBuildDrawCache = onBuildDrawCache
        // Invalidated after the swap so the node's cache belongs to the new callback.
        node.invalidateCache()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "drawWithCache"
        properties["onBuildDrawCache"] = onBuildDrawCache
    }

    override fun hashCode(): Int {
        return onBuildDrawCache.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawWithCacheElement) {
            return false
        }

        // Compares by identity, not structure, so any new lambda instance counts as a change and
        // leads to update.
        return (onBuildDrawCache === other.onBuildDrawCache)
    }
}
