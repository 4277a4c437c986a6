package id.selnoren.app.data.local

import unnamed.cj1
import unnamed.dk1
import unnamed.gr1
import unnamed.mo3
import unnamed.qt2
import unnamed.s05
import unnamed.s25
import unnamed.uc2
import androidx.room.util.performSuspending

@Suppress("ktlint", "UNNECESSARY_SAFE_CALL")
public class SavedDao_Impl(
    private val db: s05,
) : SavedDao {
    /**
     * Backs upsert with an INSERT and an UPDATE keyed on slug, both writing all four columns.
     */
    private val upsertAdapterOfSavedRecipeEntity: dk1<SavedRecipeEntity>

    init {
        this.upsertAdapterOfSavedRecipeEntity = dk1(
            SavedRecipeInsertAdapter(),
            SavedRecipeUpdateAdapter(),
        )
    }

    override public fun observeAll(): gr1<List<SavedRecipeEntity>> {
        // Newest savedAt first. Because savedAt is text, this is string order.
        val _sql: String = "SELECT * FROM saved ORDER BY savedAt DESC"
        return uc2.l(db, arrayOf("saved")) { _connection ->
            val _stmt: s25 = _connection.f0(_sql)
            try {
                // Columns are looked up by name, so the column order returned by SELECT * does not
                // matter.
                val _columnIndexOfSlug: Int = mo3.j(_stmt, "slug")
                val _columnIndexOfSavedAt: Int = mo3.j(_stmt, "savedAt")
                val _columnIndexOfCollection: Int = mo3.j(_stmt, "collection")
                val _columnIndexOfExtra: Int = mo3.j(_stmt, "extra")
                val _result: MutableList<SavedRecipeEntity> = mutableListOf()
                while (_stmt.Z()) {
                    val _item: SavedRecipeEntity
                    val _tmpSlug: String
                    // All four columns are read as non-null strings, with no isNull check, unlike
                    // pantry's expiresAt.
                    _tmpSlug = _stmt.R(_columnIndexOfSlug)
                    val _tmpSavedAt: String
                    _tmpSavedAt = _stmt.R(_columnIndexOfSavedAt)
                    val _tmpCollection: String
                    _tmpCollection = _stmt.R(_columnIndexOfCollection)
                    val _tmpExtra: String
                    _tmpExtra = _stmt.R(_columnIndexOfExtra)
                    _item =
                        SavedRecipeEntity(
                            slug = _tmpSlug,
                            savedAt = _tmpSavedAt,
                            collection = _tmpCollection,
                            extra = _tmpExtra,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // Closed on every path, including when reading a row throws.
                _stmt.close()
            }
        }
    }

    override suspend fun upsert(item: SavedRecipeEntity) {
        // For an existing slug, savedAt, collection and extra are replaced rather than merged.
        return performSuspending(db, false, true) { _connection ->
            this@SavedDao_Impl.upsertAdapterOfSavedRecipeEntity.a(_connection, item)
        }
    }

    override suspend fun delete(slug: String) {
        // The slug is bound as a parameter and never spliced into the SQL text.
        val _sql: String = "DELETE FROM saved WHERE slug = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: s25 = _connection.f0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.B(_argIndex, slug)
                _stmt.Z()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun get(slug: String): SavedRecipeEntity? {
        val _sql: String = "SELECT * FROM saved WHERE slug = ?"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: s25 = _connection.f0(_sql)
            try {
                // The slug is bound before the column lookups. Position 1 is the only parameter.
                var _argIndex: Int = 1
                _stmt.B(_argIndex, slug)
                val _columnIndexOfSlug: Int = mo3.j(_stmt, "slug")
                val _columnIndexOfSavedAt: Int = mo3.j(_stmt, "savedAt")
                val _columnIndexOfCollection: Int = mo3.j(_stmt, "collection")
                val _columnIndexOfExtra: Int = mo3.j(_stmt, "extra")
                val _result: SavedRecipeEntity?
                if (_stmt.Z()) {
                    val _tmpSlug: String
                    _tmpSlug = _stmt.R(_columnIndexOfSlug)
                    val _tmpSavedAt: String
                    _tmpSavedAt = _stmt.R(_columnIndexOfSavedAt)
                    val _tmpCollection: String
                    _tmpCollection = _stmt.R(_columnIndexOfCollection)
                    val _tmpExtra: String
                    _tmpExtra = _stmt.R(_columnIndexOfExtra)
                    _result =
                        SavedRecipeEntity(
                            slug = _tmpSlug,
                            savedAt = _tmpSavedAt,
                            collection = _tmpCollection,
                            extra = _tmpExtra,
                        )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<qt2> = cj1.o
    }
}
