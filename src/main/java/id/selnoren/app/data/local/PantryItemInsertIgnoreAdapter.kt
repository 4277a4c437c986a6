package id.selnoren.app.data.local

import unnamed.bk1
import unnamed.s25

/**
 * OR IGNORE makes a row with an existing ingredientId a no-op instead of a key conflict.
 */
internal class PantryItemInsertIgnoreAdapter : bk1<PantryItemEntity>() {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `pantry` (`ingredientId`,`addedAt`,`expiresAt`,`extra`) VALUES (?,?,?,?)"

    override fun bind(
        statement: s25,
        entity: PantryItemEntity,
    ) {
        // The slots follow createQuery's column list: 1 ingredientId, 2 addedAt, 3 expiresAt, 4
        // extra.
        statement.B(1, entity.ingredientId)
        statement.B(2, entity.addedAt)
        val _tmpExpiresAt: String? = entity.expiresAt
        if (_tmpExpiresAt == null) {
            statement.e(3)
        } else {
            statement.B(3, _tmpExpiresAt)
        }
        statement.B(4, entity.extra)
    }
}
