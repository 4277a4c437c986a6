/*
 * Declares the Room queries for two shopping lists: ingredient rows in shopping, keyed by
 * ingredientId, and free-text rows in shopping_free, addressed by id. Each list has an observing
 * Flow, a toggle of checked, a single-row delete and a clear. Only shopping has a lookup by key
 * and an upsert; only shopping_free has a full fetch and an insert that replaces conflicting rows.
 */
package id.selnoren.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface ShoppingDao {
    @Query("SELECT * FROM shopping")
    fun observeAll(): Flow<List<ShoppingItemEntity>>

    @Query("SELECT * FROM shopping WHERE ingredientId = :ingredientId")
    suspend fun get(ingredientId: String): ShoppingItemEntity?

    @Upsert
    suspend fun upsert(item: ShoppingItemEntity)

    /**
     * Flips checked inside SQL, so callers need no read of the row first.
     */
    @Query("UPDATE shopping SET checked = NOT checked WHERE ingredientId = :ingredientId")
    suspend fun toggle(ingredientId: String)

    @Query("DELETE FROM shopping WHERE ingredientId = :ingredientId")
    suspend fun delete(ingredientId: String)

    @Query("DELETE FROM shopping")
    suspend fun clear()

    // Item belanja dengan teks bebas.
    @Query("SELECT * FROM shopping_free ORDER BY createdAt")
    fun observeFree(): Flow<List<FreeShoppingItemEntity>>

    @Query("SELECT * FROM shopping_free")
    suspend fun getFree(): List<FreeShoppingItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFree(item: FreeShoppingItemEntity)

    @Query("UPDATE shopping_free SET checked = NOT checked WHERE id = :id")
    suspend fun toggleFree(id: String)

    @Query("DELETE FROM shopping_free WHERE id = :id")
    suspend fun deleteFree(id: String)

    @Query("DELETE FROM shopping_free")
    suspend fun clearFree()
}
