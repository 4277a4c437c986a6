package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A shopping-list row: checkbox, name, category badge coloured by the item's name, and a delete button. */
@Composable
fun ShoppingItemRow(item: ShoppingItem, onToggle: () -> Unit, onDelete: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        ComposeLambda(ky1(onDelete), item, ky1(onToggle), MiscUtils.categorize(item.name), 2.toByte())
            .invoke(wh0(this), t02.of(currentComposer), 0)
    }
}
