/*
 * Rewrites all four columns of the saved row matching the entity's slug, as the fallback half of
 * SavedDao_Impl's upsert.
 */
package id.selnoren.app.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class SavedRecipeUpdateAdapter : EntityDeleteOrUpdateAdapter<SavedRecipeEntity>() {
    override fun createQuery(): String =
        "UPDATE `saved` SET `slug` = ?,`savedAt` = ?,`collection` = ?,`extra` = ? WHERE `slug` = ?"

    override fun bind(
        statement: SQLiteStatement,
        entity: SavedRecipeEntity,
    ) {
        statement.bindText(1, entity.slug)
        statement.bindText(2, entity.savedAt)
        statement.bindText(3, entity.collection)
        statement.bindText(4, entity.extra)
        // Parameter 5 is the WHERE slug, the same value set at 1, so the row keeps its slug; if no
        // row matches, nothing changes.
        statement.bindText(5, entity.slug)
    }
}
