/*
 * Declares the Room database with ten entity tables at schema version 3, six DAO accessors and the
 * database name constant.
 */
package id.selnoren.app.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The version and entity list must agree with AppDatabase_Impl, which creates and validates
 * exactly these ten tables at version 3.
 */
@Database(
    entities = [
        PantryItemEntity::class,
        ShoppingItemEntity::class,
        FreeShoppingItemEntity::class,
        SavedRecipeEntity::class,
        CookLogEntity::class,
        LeftoverEntity::class,
        WasteEntryEntity::class,
        KvDocEntity::class,
        OutboxItemEntity::class,
        MealPlanEntity::class,
    ],
    version = 3,
    exportSchema = true,
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun pantryDao(): PantryDao
    abstract fun shoppingDao(): ShoppingDao
    abstract fun savedDao(): SavedDao
    abstract fun cookLogDao(): CookLogDao
    abstract fun kvDao(): KvDao
    abstract fun mealPlanDao(): MealPlanDao

    companion object {
        const val NAME = "selnoren_database"
    }
}
