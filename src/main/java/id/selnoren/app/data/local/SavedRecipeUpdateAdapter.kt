package id.selnoren.app.data.local

import unnamed.ak1
import unnamed.s25

internal class SavedRecipeUpdateAdapter : ak1<SavedRecipeEntity>() {
    /**
     * slug is both set and matched, so the WHERE slot carries the same value as slot 1.
     */
    override fun createQuery(): String =
        "UPDATE `saved` SET `slug` = ?,`savedAt` = ?,`collection` = ?,`extra` = ? WHERE `slug` = ?"

    override fun bind(
        statement: s25,
        entity: SavedRecipeEntity,
    ) {
        statement.B(1, entity.slug)
        statement.B(2, entity.savedAt)
        statement.B(3, entity.collection)
        statement.B(4, entity.extra)
        // Slot 5 is the WHERE key.
        statement.B(5, entity.slug)
    }
}
