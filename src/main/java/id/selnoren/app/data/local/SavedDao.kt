/*
 * Declares the queries on the saved table: a flow of all rows with the greatest savedAt first, an
 * upsert, and a delete and lookup by slug, where get returns null when nothing matches.
 */
package id.selnoren.app.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
public interface SavedDao {
    @Query("SELECT * FROM saved ORDER BY savedAt DESC")
    public fun observeAll(): Flow<List<SavedRecipeEntity>>

    @Upsert
    public suspend fun upsert(item: SavedRecipeEntity)

    @Query("DELETE FROM saved WHERE slug = :slug")
    public suspend fun delete(slug: String)

    @Query("SELECT * FROM saved WHERE slug = :slug")
    public suspend fun get(slug: String): SavedRecipeEntity?
}
