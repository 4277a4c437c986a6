/*
 * Attaches an indication to a modifier node. Each create or update asks the factory for a fresh
 * node bound to the interaction source and makes the IndicationNode delegate to it. The
 * IndicationNode keeps the current instance in a field so the next update can detach it first.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class IndicationModifierElement(
    val interactionSource: InteractionSource,
    val indication: IndicationNodeFactory,
) : ModifierNodeElement<IndicationNode>() {
    override fun create(): IndicationNode {
        val instance = indication.create(interactionSource)
        return IndicationNode().apply {
            this.instance = instance
            delegate(instance)
        }
    }

    override fun update(node: IndicationNode) {
        val instance = indication.create(interactionSource)
        // The old instance must be undelegated before the field is overwritten, or it would stay
        // attached beside the new one.
        node.undelegate(node.instance)
        node.instance = instance
        node.delegate(instance)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "indication"
        properties["interactionSource"] = interactionSource
        properties["indication"] = indication
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicationModifierElement) return false
        if (interactionSource != other.interactionSource) return false
        return indication == other.indication
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        return result
    }
}
