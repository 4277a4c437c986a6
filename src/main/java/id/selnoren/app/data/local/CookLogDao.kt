/*
 * Reads and writes cook-log rows as a live list and a replacing insert.
 */
package id.selnoren.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CookLogDao {

    /**
     * Sorts cookedAt as text, not as a parsed date.
     */
    @Query("SELECT * FROM cooklog ORDER BY cookedAt DESC")
    fun observeAll(): Flow<List<CookLogEntity>>

    /**
     * A row with the same recipeSlug and cookedAt overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: CookLogEntity)
}
