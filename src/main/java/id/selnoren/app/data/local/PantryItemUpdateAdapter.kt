package id.selnoren.app.data.local

import unnamed.ak1
import unnamed.s25

internal class PantryItemUpdateAdapter : ak1<PantryItemEntity>() {
    /**
     * ingredientId is both set and matched, so the row updated is the one holding the entity's own
     * key.
     */
    override fun createQuery(): String =
        "UPDATE `pantry` SET `ingredientId` = ?,`addedAt` = ?,`expiresAt` = ?,`extra` = ? WHERE `ingredientId` = ?"

    override fun bind(
        statement: s25,
        entity: PantryItemEntity,
    ) {
        statement.B(1, entity.ingredientId)
        statement.B(2, entity.addedAt)
        val _tmpExpiresAt: String? = entity.expiresAt
        if (_tmpExpiresAt == null) {
            statement.e(3)
        } else {
            statement.B(3, _tmpExpiresAt)
        }
        statement.B(4, entity.extra)
        // Slot 5 feeds the WHERE clause and carries the same value as slot 1.
        statement.B(5, entity.ingredientId)
    }
}
