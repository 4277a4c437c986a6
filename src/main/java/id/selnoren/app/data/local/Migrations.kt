/*
 * Brings a version 1 or 2 database straight to version 3. Each migration creates every v3 table
 * first, then copies each legacy table before dropping it. INSERT OR IGNORE skips any row whose
 * key is already in the target instead of failing the migration.
 */
package id.selnoren.app.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * SQL text spliced into the queries: SQLite evaluates it while each INSERT runs, giving UTC time
 * shaped like YYYY-MM-DDTHH:MM:SS.SSSZ.
 */
private const val NOW_ISO = "strftime('%Y-%m-%dT%H:%M:%fZ', 'now')"

// Migrasi dari skema v1 & v2: data dari tabel lama (selected_ingredients,
// shopping_items, saved_recipes, cook_logs) dipindah ke tabel v3, lalu tabel
// lama di-DROP.

val MIGRATION_1_3 = object : Migration(1, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Tables must exist before INSERT ... SELECT copies into them, and each copy must run
        // before its DROP.
        createV3Tables(db)
        // Version 1 rows carry no expiry, so expiresAt is NULL; extra starts as an empty JSON
        // object.
        db.execSQL(
            "INSERT OR IGNORE INTO `pantry` (`ingredientId`, `addedAt`, `expiresAt`, `extra`) " +
                "SELECT `ingredientId`, $NOW_ISO, NULL, '{}' FROM `selected_ingredients`"
        )
        db.execSQL("DROP TABLE IF EXISTS `selected_ingredients`")
        moveLegacyShopping(db)
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        createV3Tables(db)
        db.execSQL(
            "INSERT OR IGNORE INTO `pantry` (`ingredientId`, `addedAt`, `expiresAt`, `extra`) " +
                "SELECT `ingredientId`, $NOW_ISO, " +
                "CASE WHEN `expiresAt` > 0 THEN date(`expiresAt` / 1000, 'unixepoch') ELSE NULL END, " +
                "'{}' FROM `selected_ingredients`"
        )
        db.execSQL("DROP TABLE IF EXISTS `selected_ingredients`")

        moveLegacyShopping(db)

        db.execSQL(
            "INSERT OR IGNORE INTO `saved` (`slug`, `savedAt`, `collection`, `extra`) " +
                "SELECT `recipeId`, $NOW_ISO, 'favorit', '{}' FROM `saved_recipes`"
        )
        db.execSQL("DROP TABLE IF EXISTS `saved_recipes`")

        db.execSQL(
            "INSERT OR IGNORE INTO `cooklog` (`recipeSlug`, `cookedAt`, `rating`, `extra`) " +
                "SELECT `recipeId`, strftime('%Y-%m-%dT%H:%M:%fZ', `cookedAt` / 1000.0, 'unixepoch'), " +
                "NULL, '{}' FROM `cook_logs`"
        )
        db.execSQL("DROP TABLE IF EXISTS `cook_logs`")
    }
}

/**
 * Both paths end at version 3, so no 1 to 2 step is needed.
 */
val ALL_MIGRATIONS: Array<Migration> = arrayOf(MIGRATION_1_3, MIGRATION_2_3)

private fun createV3Tables(db: SupportSQLiteDatabase) {
    // IF NOT EXISTS lets this run when a table is already present. The definitions must match what
    // Room expects at version 3, or its schema check fails after migrating.
    db.execSQL("CREATE TABLE IF NOT EXISTS `pantry` (`ingredientId` TEXT NOT NULL, `addedAt` TEXT NOT NULL, `expiresAt` TEXT, `extra` TEXT NOT NULL, PRIMARY KEY(`ingredientId`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `shopping` (`ingredientId` TEXT NOT NULL, `qty` REAL NOT NULL, `unit` TEXT NOT NULL, `checked` INTEGER NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`ingredientId`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_free` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `checked` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `saved` (`slug` TEXT NOT NULL, `savedAt` TEXT NOT NULL, `collection` TEXT NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`slug`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `cooklog` (`recipeSlug` TEXT NOT NULL, `cookedAt` TEXT NOT NULL, `rating` INTEGER, `extra` TEXT NOT NULL, PRIMARY KEY(`recipeSlug`, `cookedAt`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `leftovers` (`id` TEXT NOT NULL, `recipeSlug` TEXT NOT NULL, `portions` REAL NOT NULL, `expiresAt` TEXT NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`id`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `wastelog` (`id` TEXT NOT NULL, `ingredientId` TEXT NOT NULL, `at` TEXT NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`id`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `kv` (`key` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`key`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `attempts` INTEGER NOT NULL)")
    db.execSQL("CREATE TABLE IF NOT EXISTS `meal_plans` (`id` TEXT NOT NULL, `dayName` TEXT NOT NULL, `mealType` TEXT NOT NULL, `recipeTitle` TEXT NOT NULL, `recipeId` TEXT, PRIMARY KEY(`id`))")
}

private fun moveLegacyShopping(db: SupportSQLiteDatabase) {
    // name becomes text, and isChecked is copied as checked; createdAt is set to the migration
    // time.
    db.execSQL(
        "INSERT OR IGNORE INTO `shopping_free` (`id`, `text`, `checked`, `createdAt`) " +
            "SELECT `id`, `name`, `isChecked`, $NOW_ISO FROM `shopping_items`"
    )
    db.execSQL("DROP TABLE IF EXISTS `shopping_items`")
}
