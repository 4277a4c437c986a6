/*
 * Checks the Room DAOs and RoomLocalUserData.clearAll against an in-memory AppDatabase. Each test
 * instance builds its own database, and @After closes it, so no rows carry over between tests. The
 * tests cover how each DAO resolves duplicate keys, the order its reads return rows in, and what
 * deleting, toggling or clearing leaves behind.
 */
package id.selnoren.app.data.local

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .build()

    @After
    fun close() = db.close()

    @Test
    fun pantryKeepsExistingRowsAndOrdersByAddedAt() = runBlocking {
        val dao = db.pantryDao()
        dao.upsert(PantryItemEntity("tahu", "2024-01-02", "2024-01-05"))
        // insertIfAbsent leaves the existing tahu row untouched, keeping addedAt 2024-01-02 and
        // expiresAt 2024-01-05; only tempe is added.
        dao.insertIfAbsent(listOf(PantryItemEntity("tahu", "2024-01-09", null), PantryItemEntity("tempe", "2024-01-01", null)))
        // Rows come back by addedAt ascending, so tempe (2024-01-01) is listed before tahu
        // (2024-01-02).
        assertEquals(listOf("tempe", "tahu"), dao.getAll().map { it.ingredientId })
        assertEquals("2024-01-05", dao.getAll().last().expiresAt)
        // upsert replaces the whole row, so the null expiresAt overwrites 2024-01-05.
        dao.upsert(PantryItemEntity("tahu", "2024-01-02", null))
        assertNull(dao.getAll().last().expiresAt)

        // An id with no row ("absent") is ignored; only tempe is removed.
        dao.delete(listOf("tempe", "absent"))
        assertEquals(listOf("tahu"), dao.observeAll().first().map { it.ingredientId })

        // replaceAll drops the old rows, and of two rows sharing one id only the first, with
        // 2024-02-01, remains.
        dao.replaceAll(listOf(PantryItemEntity("telur", "2024-02-01", null), PantryItemEntity("telur", "2024-03-01", null)))
        assertEquals(listOf(PantryItemEntity("telur", "2024-02-01", null)), dao.getAll())
    }

    @Test
    fun shoppingCatalogAndFreeTextRows() = runBlocking {
        val dao = db.shoppingDao()
        dao.upsert(ShoppingItemEntity("tahu", 2.0, "pcs", false))
        dao.insertFree(FreeShoppingItemEntity("f1", "sabun", false, "2024-01-01"))
        // Catalog rows and free-text rows live apart, so each kind has its own toggle; both flip
        // checked from false to true.
        dao.toggle("tahu")
        dao.toggleFree("f1")
        assertTrue(dao.get("tahu")!!.checked)
        assertTrue(dao.observeFree().first().single().checked)

        dao.delete("tahu")
        dao.deleteFree("f1")
        assertNull(dao.get("tahu"))
        assertTrue(dao.getFree().isEmpty())

        dao.upsert(ShoppingItemEntity("telur", 1.0, "kg", false))
        dao.insertFree(FreeShoppingItemEntity("f2", "tisu", false, "2024-01-02"))
        // clear and clearFree each empty only their own table, which is why both are called.
        dao.clear()
        dao.clearFree()
        assertTrue(dao.observeAll().first().isEmpty() && dao.getFree().isEmpty())
    }

    @Test
    fun savedCookLogMealPlanAndKv() = runBlocking {
        val saved = db.savedDao()
        saved.upsert(SavedRecipeEntity("soto", "2024-01-01", "favorit"))
        saved.upsert(SavedRecipeEntity("rendang", "2024-02-01", "favorit"))
        // Saved recipes are listed newest savedAt first: rendang (2024-02-01) before soto.
        assertEquals(listOf("rendang", "soto"), saved.observeAll().first().map { it.slug })
        assertEquals("favorit", saved.get("soto")!!.collection)
        saved.delete("soto")
        assertNull(saved.get("soto"))

        val cook = db.cookLogDao()
        cook.upsert(CookLogEntity("soto", "2024-01-01T10:00:00Z", null))
        // The same slug and cookedAt replace the row, so rating 5 takes the place of null; a
        // different cookedAt adds a new row. The result [3, 5] lists the 01-02 log before the
        // 01-01 one.
        cook.upsert(CookLogEntity("soto", "2024-01-01T10:00:00Z", 5))
        cook.upsert(CookLogEntity("soto", "2024-01-02T10:00:00Z", 3))
        assertEquals(listOf(3, 5), cook.observeAll().first().map { it.rating })

        db.mealPlanDao().upsert(MealPlanEntity("senin-pagi", "Senin", "Sarapan", "Bubur"))
        // A second upsert with the same id replaces the first row entirely, including the fifth
        // field the first row lacked.
        db.mealPlanDao().upsert(MealPlanEntity("senin-pagi", "Senin", "Sarapan", "Nasi uduk", "nasi-uduk"))
        assertEquals(listOf(MealPlanEntity("senin-pagi", "Senin", "Sarapan", "Nasi uduk", "nasi-uduk")),
            db.mealPlanDao().observeAll().first())

        val kv = db.kvDao()
        assertNull(kv.get(KvKeys.PLAN))
        // The second upsert for the same key overwrites the JSON. observe emits null for a key
        // that has no row.
        kv.upsert(KvDocEntity(KvKeys.PLAN, "{\"a\":1}"))
        kv.upsert(KvDocEntity(KvKeys.PLAN, "{\"a\":2}"))
        assertEquals("{\"a\":2}", kv.get(KvKeys.PLAN)!!.json)
        assertEquals("{\"a\":2}", kv.observe(KvKeys.PLAN).first()!!.json)
        assertNull(kv.observe(KvKeys.PREFS).first())
    }

    @Test
    fun clearAllEmptiesEveryTable() = runBlocking {
        db.pantryDao().upsert(PantryItemEntity("tahu", "2024-01-02", null))
        db.shoppingDao().insertFree(FreeShoppingItemEntity("f1", "sabun", false, "2024-01-01"))
        db.savedDao().upsert(SavedRecipeEntity("soto", "2024-01-01", "favorit"))
        db.kvDao().upsert(KvDocEntity(KvKeys.PREFS, "{}"))
        db.mealPlanDao().upsert(MealPlanEntity("m", "Senin", "Sarapan", "Bubur"))
        db.cookLogDao().upsert(CookLogEntity("soto", "2024-01-01T10:00:00Z", null))

        // clearAll must empty all six tables seeded above.
        RoomLocalUserData(db, Dispatchers.IO).clearAll()

        assertTrue(db.pantryDao().getAll().isEmpty())
        assertTrue(db.shoppingDao().getFree().isEmpty())
        assertTrue(db.savedDao().observeAll().first().isEmpty())
        assertNull(db.kvDao().get(KvKeys.PREFS))
        assertTrue(db.mealPlanDao().observeAll().first().isEmpty())
        assertTrue(db.cookLogDao().observeAll().first().isEmpty())
    }
}
