/*
 * Maps one row of the pantry table. ingredientId is the primary key, so each ingredient has at
 * most one row, and only expiresAt may be null.
 */
package id.selnoren.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pantry")
public data class PantryItemEntity(
    @PrimaryKey public val ingredientId: String,
    public val addedAt: String,
    public val expiresAt: String?,
    /** Defaults to `{}`. */
    public val extra: String = "{}",
)
