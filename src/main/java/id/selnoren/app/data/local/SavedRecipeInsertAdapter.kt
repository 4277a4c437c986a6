/*
 * Plain INSERT of one SavedRecipeEntity into saved. A key conflict makes it fail, which lets the
 * upsert switch to its update.
 */
package id.selnoren.app.data.local

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class SavedRecipeInsertAdapter : EntityInsertAdapter<SavedRecipeEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `saved` (`slug`,`savedAt`,`collection`,`extra`) VALUES (?,?,?,?)"

    /**
     * All four columns are bound as text in column-list order, and none is nullable here.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: SavedRecipeEntity,
    ) {
        statement.bindText(1, entity.slug)
        statement.bindText(2, entity.savedAt)
        statement.bindText(3, entity.collection)
        statement.bindText(4, entity.extra)
    }
}
