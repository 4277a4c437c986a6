/*
 * Builds a modifier whose FocusChangedNode holds the focus callback; update swaps in the newest
 * callback.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class FocusChangedElement(
    public val callback: (FocusState) -> Unit,
) : ModifierNodeElement<FocusChangedNode>() {
    override fun create(): FocusChangedNode {
        val node = FocusChangedNode()
        node.callback = callback
        return node
    }

    override fun update(node: FocusChangedNode) {
        node.callback = callback
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusChangedElement) return false

        // Callbacks are compared by identity, so a lambda recreated on each recomposition makes
        // the element unequal and runs update.
        return callback === other.callback
    }

    /**
     * The inspector lists this modifier as "onFocusChanged" and shows the callback as its
     * property.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "onFocusChanged"
        properties["onFocusChanged"] = callback
    }
}
