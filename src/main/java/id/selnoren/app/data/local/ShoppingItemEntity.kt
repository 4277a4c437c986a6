/*
 * Room row for the shopping table, one per ingredientId, with extra defaulting to "{}".
 */
package id.selnoren.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shopping")
data class ShoppingItemEntity(
    @PrimaryKey val ingredientId: String,
    val qty: Double,
    val unit: String,
    val checked: Boolean,
    val extra: String = "{}",
)
