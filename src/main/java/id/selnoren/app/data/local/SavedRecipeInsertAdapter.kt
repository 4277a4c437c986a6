package id.selnoren.app.data.local

import unnamed.bk1
import unnamed.s25

/**
 * This is a plain INSERT, paired with SavedRecipeUpdateAdapter in SavedDao_Impl's upsert.
 */
internal class SavedRecipeInsertAdapter : bk1<SavedRecipeEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `saved` (`slug`,`savedAt`,`collection`,`extra`) VALUES (?,?,?,?)"

    override fun bind(
        statement: s25,
        entity: SavedRecipeEntity,
    ) {
        // The slot order matches the column list: slug, savedAt, collection, extra.
        statement.B(1, entity.slug)
        statement.B(2, entity.savedAt)
        statement.B(3, entity.collection)
        statement.B(4, entity.extra)
    }
}
