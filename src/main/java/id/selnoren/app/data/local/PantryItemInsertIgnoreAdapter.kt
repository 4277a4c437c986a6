/*
 * Runs the same insert as the plain adapter but with OR IGNORE. A row whose ingredientId already
 * exists is skipped without error and the stored row is left as it is, which insertIfAbsent relies
 * on.
 */
package id.selnoren.app.data.local

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class PantryItemInsertIgnoreAdapter : EntityInsertAdapter<PantryItemEntity>() {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `pantry` (`ingredientId`,`addedAt`,`expiresAt`,`extra`) VALUES (?,?,?,?)"

    /**
     * Binding matches the plain insert adapter: positions follow the column list and a null
     * expiresAt becomes SQL NULL.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: PantryItemEntity,
    ) {
        statement.bindText(1, entity.ingredientId)
        statement.bindText(2, entity.addedAt)
        val _tmpExpiresAt: String? = entity.expiresAt
        if (_tmpExpiresAt == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpExpiresAt)
        }
        statement.bindText(4, entity.extra)
    }
}
