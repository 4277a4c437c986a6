/*
 * Builds a Compose modifier that attaches a ContentNode and copies modifierState, inset and
 * alignment onto it, both at creation and on each update. equals and hashCode decide whether a new
 * element counts as a change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class ContentElement(
    public val modifierState: ModifierState,
    public val inset: Inset,
    public val alignment: ContentAlignment
) : ModifierNodeElement<ContentNode>() {
    override fun create(): ContentNode {
        val node = ContentNode()
        node.modifierState = modifierState
        node.inset = inset
        node.alignment = alignment
        return node
    }

    override fun update(node: ContentNode) {
        node.modifierState = modifierState
        node.inset = inset
        node.alignment = alignment
    }

    override fun hashCode(): Int {
        var result = modifierState.hashCode()
        result = 31 * result + inset.hashCode()
        // This constant term is the same for every instance, so it never separates two elements.
        result = 31 * result + false.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ContentElement -> false
        modifierState != other.modifierState -> false
        inset != other.inset -> false
        // alignment is compared by identity, so an equal but distinct alignment object still
        // counts as a change and triggers update.
        alignment !== other.alignment -> false
        else -> true
    }

    override fun InspectorInfo.inspectableProperties() {}
}
