/*
 * Room row for the saved table, keyed by slug, with extra defaulting to "{}".
 */
package id.selnoren.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved")
data class SavedRecipeEntity(
    @PrimaryKey val slug: String,
    val savedAt: String,
    val collection: String,
    val extra: String = "{}",
)
