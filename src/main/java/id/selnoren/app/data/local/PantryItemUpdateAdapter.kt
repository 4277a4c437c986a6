/*
 * Rewrites every column of the pantry row whose ingredientId matches the entity. It serves as the
 * fallback half of the upsert when an insert conflicts.
 */
package id.selnoren.app.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class PantryItemUpdateAdapter : EntityDeleteOrUpdateAdapter<PantryItemEntity>() {
    override fun createQuery(): String =
        "UPDATE `pantry` SET `ingredientId` = ?,`addedAt` = ?,`expiresAt` = ?,`extra` = ? WHERE `ingredientId` = ?"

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
        // Parameter 5 is the WHERE key and is the same ingredientId bound at 1, so the key never
        // changes, and an entity with no stored row updates nothing.
        statement.bindText(5, entity.ingredientId)
    }
}
