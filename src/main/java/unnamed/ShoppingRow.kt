package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.selnoren.app.data.local.FreeShoppingItemEntity
import id.selnoren.app.data.local.ShoppingItemEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** A shopping-list row: checkbox, name, category badge coloured by the item's name, and a delete button. */
@Composable
fun ShoppingItemRow(item: ShoppingItem, onToggle: () -> Unit, onDelete: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        ComposeLambda(onDelete, item, onToggle, MiscUtils.categorize(item.name), 2.toByte())
            .invoke(this, currentComposer, 0)
    }
}

/** The shopping list as stored: catalog rows and free-text rows. */
data class SourceState(val rows: List<ShoppingItemEntity>, val free: List<FreeShoppingItemEntity>)

/**
 * Fills [items] with the rows the list shows: each catalog row of [state] whose ingredient is in [validIds], named and
 * categorised by [catalog] (keyed `c:`), then the free-text rows (`f:`). A catalog row whose ingredient has left the
 * catalog is deleted through [repository] instead.
 */
suspend fun process(items: ArrayList<*>, validIds: Set<*>, repository: ShoppingRepository, state: SourceState, catalog: Any?): List<ShoppingItem> {
    @Suppress("UNCHECKED_CAST")
    val rows = items as ArrayList<ShoppingItem>
    val names = catalog as CatalogRepository
    rows.clear()
    for (row in state.rows) {
        val key = "c:${row.ingredientId}"
        if (row.ingredientId !in validIds) {
            repository.delete(key)
            continue
        }
        val category = names.ingredient(row.ingredientId)?.categoryId
        rows += ShoppingItem(key, names.ingredientName(row.ingredientId), category?.let(names::categoryName).orEmpty(), row.checked)
    }
    state.free.mapTo(rows) { ShoppingItem("f:${it.id}", it.text, "", it.checked) }
    return rows.toList()
}

/** The shopping list screen's view model: [items] are the stored rows as [process] builds them for the catalog. */
class ShoppingListViewModel(private val repository: ShoppingRepository, remoteStore: RemoteStore) : ViewModel() {
    private val catalog = remoteStore.getCurrent()
    private val processor = SuspendableProcessor<Unit, Unit>(repository, ArrayList<ShoppingItem>(), catalog.ingredientsById.keys)

    @Suppress("UNCHECKED_CAST")
    val items: StateFlow<List<ShoppingItem>> = combine(repository.dao.observeAll(), repository.dao.observeFree(), ::SourceState)
        .map { processor(Unit, it, catalog, Unit) as List<ShoppingItem> }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun toggle(item: ShoppingItem) {
        viewModelScope.launch { repository.toggle(item.id) }
    }

    fun delete(item: ShoppingItem) {
        viewModelScope.launch { repository.delete(item.id) }
    }
}

/** The shopping list: one row per item. */
@Composable
fun ShoppingListScreen(viewModel: ShoppingListViewModel) {
    val items by viewModel.items.collectAsState()
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(items, key = { it.id }) { ShoppingItemRow(it, { viewModel.toggle(it) }, { viewModel.delete(it) }) }
    }
}
