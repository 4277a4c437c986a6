package id.selnoren.app.data.local

import unnamed.bk1
import unnamed.s25

/**
 * This is a plain INSERT, so a duplicate ingredientId conflicts on the primary key instead of
 * being skipped.
 */
internal class PantryItemInsertAdapter : bk1<PantryItemEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `pantry` (`ingredientId`,`addedAt`,`expiresAt`,`extra`) VALUES (?,?,?,?)"

    override fun bind(
        statement: s25,
        entity: PantryItemEntity,
    ) {
        statement.B(1, entity.ingredientId)
        statement.B(2, entity.addedAt)
        val _tmpExpiresAt: String? = entity.expiresAt
        // Only expiresAt may be null. The other columns always bind as strings.
        if (_tmpExpiresAt == null) {
            statement.e(3)
        } else {
            statement.B(3, _tmpExpiresAt)
        }
        statement.B(4, entity.extra)
    }
}
