/*
 * Exercises PantryRepository and ShoppingRepository on an in-memory Room database, with a
 * RemoteStore built from a RemoteStoreClient and a SyncQueue that overrides nothing. pantry
 * creates its repository inside coroutineScope, so the call returns only after any work launched
 * in that scope has finished; this is why the pruning on creation can be asserted right after it
 * returns. rows reads the pantry back as a map from ingredient id to expiry. The tests cover
 * best-by dates from shelf life, removal, pruning of ids missing from the catalog, and how "c:"
 * and "f:" keys pick the shopping table.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import id.selnoren.app.data.local.AppDatabase
import id.selnoren.app.data.local.FreeShoppingItemEntity
import id.selnoren.app.data.local.PantryItemEntity
import id.selnoren.app.data.local.ShoppingItemEntity
import id.selnoren.app.data.model.CatalogJson
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PantryShoppingTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val bundled = store(JsonCodecImpl())
    private val syncQueue = object : SyncQueue {}

    @After
    fun close() = db.close()

    /**
     * The codec parameter lets a test swap in its own catalog data, while bundled uses
     * JsonCodecImpl.
     */
    private fun store(json: JsonCodec) = RemoteStore(RemoteStoreClient(context, json), AndroidDeviceStatus(context), GlobalScope)

    private suspend fun pantry(store: RemoteStore = bundled) = coroutineScope { PantryRepository(db.pantryDao(), store, syncQueue, this) }

    private suspend fun rows() = db.pantryDao().getAll().associate { it.ingredientId to it.expiresAt }

    @Test
    fun stockingSetsBestByFromShelfLife() = runBlocking {
        val dao = db.pantryDao()
        dao.upsert(PantryItemEntity("tempe", "2020-01-01T00:00:00.000Z", null))
        // The list includes "tahu" twice, an unknown "xyz" and an already stocked "tempe".
        pantry().stock(listOf("tahu", "tahu", "garam", "beras", "kecap-manis", "xyz", "tempe"))

        // Expiry is today in UTC plus the shelf life: tahu gets +4 days and kecap-manis +120,
        // garam and beras get none, xyz gets no row, and tempe is left as it was.
        val today = LocalDate.now(ZoneOffset.UTC)
        assertEquals(
            mapOf("tempe" to null, "tahu" to today.plusDays(4).toString(), "garam" to null, "beras" to null,
                "kecap-manis" to today.plusDays(120).toString()),
            rows(),
        )
        assertEquals("2020-01-01T00:00:00.000Z", dao.getAll().first { it.ingredientId == "tempe" }.addedAt)
        // New rows get addedAt as a UTC timestamp with milliseconds, while the existing tempe row
        // keeps its old value.
        assertTrue(dao.getAll().first { it.ingredientId == "tahu" }.addedAt.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))
    }

    @Test
    fun removingDeletesRows() = runBlocking {
        val repository = pantry()
        repository.stock(listOf("tahu", "tempe"))
        repository.remove(listOf("tahu"))
        assertEquals(setOf("tempe"), rows().keys)
    }

    @Test
    fun creatingThePantryPrunesIdsGoneFromTheCatalog() = runBlocking {
        db.pantryDao().insertIfAbsent(listOf(PantryItemEntity("tahu", "a", null), PantryItemEntity("dodol", "a", null)))
        // A codec that returns a default CatalogJson prunes nothing; the bundled catalog
        // afterwards drops dodol and keeps tahu.
        pantry(store { CatalogJson() })
        assertEquals(setOf("tahu", "dodol"), rows().keys)
        pantry()
        assertEquals(setOf("tahu"), rows().keys)
    }

    @Test
    fun shoppingKeysReachTheRightTable() = runBlocking {
        val dao = db.shoppingDao()
        // The repository is given the runBlocking scope, so its launched work belongs to this
        // test.
        val shopping = ShoppingRepository(dao, bundled, syncQueue, this)
        // A catalog row and a free row both use the id "t1", to show that the prefix, not the id,
        // picks the table.
        dao.upsert(ShoppingItemEntity("tahu", 1.0, "potong", false))
        dao.upsert(ShoppingItemEntity("t1", 1.0, "pcs", false))
        dao.insertFree(FreeShoppingItemEntity("t1", "sabun", false, "2024-01-01"))

        // "c:tahu" checks the catalog tahu, and "f:t1" checks the free t1 while the catalog t1
        // stays unchecked.
        shopping.toggle("c:tahu")
        shopping.toggle("f:t1")
        assertTrue(dao.get("tahu")!!.checked)
        assertFalse(dao.get("t1")!!.checked)
        assertTrue(dao.getFree().single().checked)

        // Keys without a prefix touch neither table: the free row stays checked and both catalog
        // rows remain.
        shopping.toggle("t1")
        shopping.delete("t1")
        shopping.delete("tahu")
        assertTrue(dao.getFree().single().checked)
        assertEquals(setOf("tahu", "t1"), dao.observeAll().first().map { it.ingredientId }.toSet())

        // With prefixes, the free t1 and the catalog tahu are deleted, and the catalog t1 is left.
        shopping.delete("f:t1")
        shopping.delete("c:tahu")
        assertTrue(dao.getFree().isEmpty())
        assertEquals(listOf("t1"), dao.observeAll().first().map { it.ingredientId })
    }
}
