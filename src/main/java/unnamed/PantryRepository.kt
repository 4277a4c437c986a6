package unnamed

import id.selnoren.app.data.local.PantryDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pantry: stocks and removes ingredients of [catalogHolder]'s current catalog. Once created, it
 * prunes, in [scope], the rows whose ingredient has left the catalog.
 */
class PantryRepository(
    val dao: PantryDao,
    val catalogHolder: RemoteStore,
    syncQueue: SyncQueue,
    scope: CoroutineScope,
) {
    val clock = TimeProvider()

    init {
        scope.launch { ShoppingItemActionCoroutine(this@PantryRepository)() }
    }

    suspend fun stock(ingredientIds: Collection<String>) = PantryStockUpdate(this, ingredientIds)()

    suspend fun remove(ingredientIds: Collection<String>) = PantryStockUpdate(ingredientIds, this)()
}
