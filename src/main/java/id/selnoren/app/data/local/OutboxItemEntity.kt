/*
 * Queued outbox row; an id of 0 lets Room assign the next autoincrement key, and attempts starts
 * at zero.
 */
package id.selnoren.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "outbox")
data class OutboxItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val type: String,
    val payload: String,
    val createdAt: String,
    val attempts: Int = 0
)
