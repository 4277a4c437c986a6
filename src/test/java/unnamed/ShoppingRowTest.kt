/*
 * Tests the ShoppingItemRow composable and MiscUtils.categorize. decorationOf finds the unmerged
 * Text node with the given text and calls its GetTextLayoutResult semantics action to read the
 * decoration the text was laid out with. The row test holds the item in mutable state, so
 * assigning a checked copy recomposes the row and the strike-through can be checked. The
 * categorize test maps sample names to CategoryColors groups and checks that one group's three
 * colours are returned together.
 */
package unnamed

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "in")
class ShoppingRowTest {
    @get:Rule val rule = createComposeRule()

    private fun decorationOf(text: String): TextDecoration? {
        val results = mutableListOf<TextLayoutResult>()
        // useUnmergedTree reaches the Text node itself instead of the merged row, and the action
        // fills the list with exactly one layout result.
        rule.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results.single().layoutInput.style.textDecoration
    }

    @Test
    fun rowShowsNameAndBadgeStrikesCheckedItemsAndRunsItsActions() {
        var item by mutableStateOf(ShoppingItem("c:ayam", "Ayam", "Protein", isChecked = false))
        val actions = mutableListOf<String>()
        rule.setContent { ShoppingItemRow(item, { actions += "toggle" }, { actions += "delete" }) }
        rule.onNodeWithText("Ayam").assertExists()
        rule.onNodeWithText("Protein").assertExists()
        assertEquals(TextDecoration.None, decorationOf("Ayam"))
        // Clicks only call the callbacks, which are recorded in order; the row does not change the
        // item's checked state itself.
        rule.onNode(isToggleable()).assertIsOff().performClick()
        rule.onNodeWithText("Hapus").performClick()
        assertEquals(listOf("toggle", "delete"), actions)

        // Only replacing the item with a checked copy turns the toggle on and strikes the name
        // through.
        item = item.copy(isChecked = true)
        rule.onNode(isToggleable()).assertIsOn()
        assertEquals(TextDecoration.LineThrough, decorationOf("Ayam"))
    }

    @Test
    fun categorizePutsNamesIntoColourGroupsByKeyword() {
        fun group(name: String) = MiscUtils.categorize(name).background
        assertEquals(CategoryColors.PRODUCE_PRIMARY, group("Sayur Bayam"))
        // Lowercase "telur ayam" still lands in the protein group, and "Gula" falls into OTHER.
        assertEquals(CategoryColors.PROTEIN_PRIMARY, group("telur ayam"))
        assertEquals(CategoryColors.SEASONING_PRIMARY, group("Minyak Goreng"))
        assertEquals(CategoryColors.DAIRY_PRIMARY, group("Keju Cheddar"))
        assertEquals(CategoryColors.STAPLE_PRIMARY, group("Beras"))
        assertEquals(CategoryColors.STAPLE_PRIMARY, group("Mie Instan"))
        assertEquals(CategoryColors.OTHER_PRIMARY, group("Gula"))
        // The colour triple travels whole: badge background, border and text of one group.
        val produce = MiscUtils.categorize("Buah Naga")
        assertEquals(listOf(CategoryColors.PRODUCE_PRIMARY, CategoryColors.PRODUCE_SECONDARY, CategoryColors.PRODUCE_TERTIARY),
            listOf(produce.background, produce.border, produce.text))
    }
}
