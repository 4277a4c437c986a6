/*
 * Copies the text of a non-collapsed selection on a SelectionController target to its clipboard.
 * When enabled, the selection is then collapsed and the mode reset, but the text is read first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class DispatchSuspendLambda(
    private val target: Any,
    private val enabled: Boolean,
    private val label: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every label value takes the single else branch.
        when (label.toInt()) {
            else -> {
                val manager = target as SelectionController
                // A collapsed selection yields null, so the clipboard is left untouched.
                val copied = if (!manager.value.selection.collapsed) {
                    val selected = manager.value.selectedText()
                    if (enabled) {
                        // Collapse the selection to its end after copying.
                        val end = manager.value.selection.end
                        // Keeps the text and places both ends at end, e.g. a selection of 3..7
                        // becomes 7..7.
                        val collapsedValue = SelectionController.createValue(manager.value.text, TextSpan(end, end))
                        manager.onValueChange(collapsedValue)
                        manager.setMode(Mode.None)
                    }
                    selected
                } else {
                    null
                }
                if (copied != null) {
                    // Does nothing when clipboard is null.
                    manager.clipboard?.setEntry(copied.toClipEntry())
                }
            }
        }
    }
}
