/*
 * Room DAO for the pantry table. It reads as a live Flow or as a one-time list, and writes by
 * delete, upsert or ignore-on-conflict insert; replaceAll chains clear and insert.
 */
package id.selnoren.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface PantryDao {
    @Query("SELECT * FROM pantry")
    fun observeAll(): Flow<List<PantryItemEntity>>

    @Query("SELECT * FROM pantry")
    suspend fun getAll(): List<PantryItemEntity>

    @Query("DELETE FROM pantry")
    suspend fun clear()

    @Query("DELETE FROM pantry WHERE ingredientId IN (:ids)")
    suspend fun delete(ids: Collection<String>)

    @Upsert
    suspend fun upsert(item: PantryItemEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfAbsent(items: List<PantryItemEntity>)

    // Ganti seluruh isi: tabel di-clear lalu diisi dari items.
    @Transaction
    suspend fun replaceAll(items: List<PantryItemEntity>) {
        // Under @Transaction, a failing insert also rolls back the clear, so the old rows survive.
        clear()
        // The table is empty at this point, so IGNORE only drops repeated ingredientIds within
        // items and keeps the first.
        insertIfAbsent(items)
    }
}
