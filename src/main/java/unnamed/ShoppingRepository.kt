package unnamed

import id.selnoren.app.data.local.ShoppingDao
import kotlinx.coroutines.CoroutineScope

/** The shopping list; an entry's key is `c:<ingredientId>` for catalog items or `f:<id>` for free text. */
class ShoppingRepository(
    val dao: ShoppingDao,
    remoteStore: RemoteStore,
    syncQueue: SyncQueue,
    scope: CoroutineScope,
) {
    suspend fun delete(key: String) = ShoppingItemActionCoroutine(key, this, 0)()

    suspend fun toggle(key: String) = ShoppingItemActionCoroutine(key, this, 1)()

    companion object
}
