/*
 * Checks that ALL_MIGRATIONS moves data from old schema versions into the current AppDatabase.
 * legacyDatabase writes a plain SQLite file at Room's database path with the given statements and
 * schema version. openMigrated then opens that file through Room, which runs the migrations from
 * that version. tables() reads sqlite_master, so each test can confirm that the legacy tables were
 * dropped while their rows reached the new DAOs.
 */
package id.selnoren.app.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun legacyDatabase(version: Int, vararg sql: String) {
        // The file sits at the path Room opens later. The parent directory is created first
        // because it may not exist yet in a fresh test.
        val old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase.NAME).apply { parentFile!!.mkdirs() }, null)
        sql.forEach(old::execSQL)
        // The version is stored in SQLite's user_version, which Room reads as the version to
        // migrate from.
        old.version = version
        old.close()
    }

    private fun openMigrated(): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME).addMigrations(*ALL_MIGRATIONS).build()

    private fun AppDatabase.tables(): List<String> = openHelper.readableDatabase
        .query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    @Test
    fun migratesVersion1() = runBlocking {
        legacyDatabase(
            1,
            "CREATE TABLE selected_ingredients (ingredientId TEXT NOT NULL PRIMARY KEY)",
            "INSERT INTO selected_ingredients VALUES ('tahu'), ('tempe')",
            "CREATE TABLE shopping_items (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, isChecked INTEGER NOT NULL)",
            "INSERT INTO shopping_items VALUES ('s1', 'sabun', 1)",
        )
        val db = openMigrated()
        try {
            // Each selected ingredient becomes a pantry row. The ids are sorted before comparing,
            // so the check does not depend on row order.
            assertEquals(listOf("tahu", "tempe"), db.pantryDao().getAll().map { it.ingredientId }.sorted())
            // Old shopping rows land in the free-text table, and isChecked 1 becomes checked true.
            // createdAt is read back from the migrated row because the migration assigns it.
            assertEquals(listOf(FreeShoppingItemEntity("s1", "sabun", true, db.shoppingDao().getFree().single().createdAt)),
                db.shoppingDao().getFree())
            assertTrue(db.mealPlanDao().observeAll().first().isEmpty())
            val tables = db.tables()
            assertTrue("selected_ingredients" !in tables && "shopping_items" !in tables && "meal_plans" in tables)
        } finally {
            db.close()
        }
    }

    @Test
    fun migratesVersion2() = runBlocking {
        legacyDatabase(
            2,
            "CREATE TABLE selected_ingredients (ingredientId TEXT NOT NULL PRIMARY KEY, expiresAt INTEGER NOT NULL)",
            "INSERT INTO selected_ingredients VALUES ('tahu', 1704153600000), ('garam', 0)",
            "CREATE TABLE shopping_items (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, isChecked INTEGER NOT NULL)",
            "CREATE TABLE saved_recipes (recipeId TEXT NOT NULL PRIMARY KEY)",
            "INSERT INTO saved_recipes VALUES ('soto')",
            "CREATE TABLE cook_logs (id INTEGER PRIMARY KEY, recipeId TEXT NOT NULL, cookedAt INTEGER NOT NULL)",
            "INSERT INTO cook_logs (recipeId, cookedAt) VALUES ('soto', 1500), ('soto', 1500), ('rawon', 2000)",
        )
        val db = openMigrated()
        try {
            // expiresAt in epoch milliseconds becomes a date: 1704153600000 gives "2024-01-02",
            // and 0 gives null, meaning no expiry.
            assertEquals(mapOf("garam" to null, "tahu" to "2024-01-02"),
                db.pantryDao().getAll().associate { it.ingredientId to it.expiresAt })
            // A saved recipe gets the collection "favorit"; its savedAt is read back from the row
            // the migration wrote.
            assertEquals(SavedRecipeEntity("soto", db.savedDao().get("soto")!!.savedAt, "favorit"), db.savedDao().get("soto"))
            // The two identical ('soto', 1500) rows collapse into one. The milliseconds become
            // instants: 1500 gives 00:00:01.500Z and 2000 gives 00:00:02.000Z. The newest entry is
            // listed first.
            assertEquals(listOf("rawon" to "1970-01-01T00:00:02.000Z", "soto" to "1970-01-01T00:00:01.500Z"),
                db.cookLogDao().observeAll().first().map { it.recipeSlug to it.cookedAt })
            val tables = db.tables()
            assertTrue(listOf("selected_ingredients", "shopping_items", "saved_recipes", "cook_logs").none { it in tables })
        } finally {
            db.close()
        }
    }
}
