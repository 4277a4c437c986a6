/*
 * Implements SavedDao against the saved table with the same pattern as the pantry DAO. Each method
 * prepares a statement on a connection from createFlow or performSuspending, binds, steps, and
 * closes the statement in finally. Writes run on the writer connection inside a transaction, while
 * get runs read-only. Rows become SavedRecipeEntity through name-based column lookups, and upsert
 * goes through an insert-then-update adapter pair built once in init.
 */
package id.selnoren.app.data.local

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "UNNECESSARY_SAFE_CALL")
public class SavedDao_Impl(
    private val db: RoomDatabase,
) : SavedDao {
    /**
     * Room's upsert tries SavedRecipeInsertAdapter first and falls back to
     * SavedRecipeUpdateAdapter, keyed on slug, when the insert hits a unique-key conflict.
     */
    private val upsertAdapterOfSavedRecipeEntity: EntityUpsertAdapter<SavedRecipeEntity>

    init {
        this.upsertAdapterOfSavedRecipeEntity = EntityUpsertAdapter(
            SavedRecipeInsertAdapter(),
            SavedRecipeUpdateAdapter(),
        )
    }

    override public fun observeAll(): Flow<List<SavedRecipeEntity>> {
        // savedAt is compared as text, so DESC puts the greatest string first, e.g. "9" before
        // "10".
        val _sql: String = "SELECT * FROM saved ORDER BY savedAt DESC"
        // Re-queries and emits a new list whenever the saved table is written, such as after
        // upsert or delete, without a transaction.
        return createFlow(db, false, arrayOf("saved")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name so the mapping does not depend on the table's
                // column order; an absent column throws.
                val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
                val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "savedAt")
                val _columnIndexOfCollection: Int = getColumnIndexOrThrow(_stmt, "collection")
                val _columnIndexOfExtra: Int = getColumnIndexOrThrow(_stmt, "extra")
                val _result: MutableList<SavedRecipeEntity> = mutableListOf()
                // No field here is nullable, so each one is read with getText; an empty table
                // yields an empty list.
                while (_stmt.step()) {
                    val _item: SavedRecipeEntity
                    val _tmpSlug: String
                    _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                    val _tmpSavedAt: String
                    _tmpSavedAt = _stmt.getText(_columnIndexOfSavedAt)
                    val _tmpCollection: String
                    _tmpCollection = _stmt.getText(_columnIndexOfCollection)
                    val _tmpExtra: String
                    _tmpExtra = _stmt.getText(_columnIndexOfExtra)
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
                // Closed in finally so that a failed read still releases the statement.
                _stmt.close()
            }
        }
    }

    /**
     * Example: saving slug "soup" a second time fails the insert on the conflict and rewrites that
     * row with the new values instead.
     */
    override suspend fun upsert(item: SavedRecipeEntity) {
        return performSuspending(db, false, true) { _connection ->
            this@SavedDao_Impl.upsertAdapterOfSavedRecipeEntity.upsert(_connection, item)
        }
    }

    override suspend fun delete(slug: String) {
        // Deleting a slug that is not stored changes no rows and raises no error.
        val _sql: String = "DELETE FROM saved WHERE slug = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Parameter numbering starts at 1.
                _stmt.bindText(_argIndex, slug)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun get(slug: String): SavedRecipeEntity? {
        val _sql: String = "SELECT * FROM saved WHERE slug = ?"
        // Runs read-only and outside a transaction, since it only reads.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, slug)
                val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
                val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "savedAt")
                val _columnIndexOfCollection: Int = getColumnIndexOrThrow(_stmt, "collection")
                val _columnIndexOfExtra: Int = getColumnIndexOrThrow(_stmt, "extra")
                val _result: SavedRecipeEntity?
                if (_stmt.step()) {
                    val _tmpSlug: String
                    _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                    val _tmpSavedAt: String
                    _tmpSavedAt = _stmt.getText(_columnIndexOfSavedAt)
                    val _tmpCollection: String
                    _tmpCollection = _stmt.getText(_columnIndexOfCollection)
                    val _tmpExtra: String
                    _tmpExtra = _stmt.getText(_columnIndexOfExtra)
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
        /**
         * Empty because all four saved columns are Strings, so no type converter is needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
