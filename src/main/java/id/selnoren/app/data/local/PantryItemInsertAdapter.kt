/*
 * Plain INSERT of one PantryItemEntity into pantry. With no conflict clause, a duplicate
 * ingredientId fails the statement, which is what lets the upsert adapter fall back to its update.
 */
package id.selnoren.app.data.local

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class PantryItemInsertAdapter : EntityInsertAdapter<PantryItemEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `pantry` (`ingredientId`,`addedAt`,`expiresAt`,`extra`) VALUES (?,?,?,?)"

    /**
     * Positions 1 to 4 follow the column list in createQuery; a null expiresAt is bound as SQL
     * NULL rather than as text.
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
