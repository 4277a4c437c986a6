/*
 * Implements PantryDao on Room's SQLite driver API. Each method prepares a statement on a
 * connection supplied by performSuspending or createFlow, binds any arguments, steps the statement
 * and closes it in a finally block. Reads map each row to a PantryItemEntity by looking up column
 * indices by name. Writes go through three statement adapters that are built once in init.
 * replaceAll reuses the interface's own body inside one transaction. observeAll and getAll run the
 * same query: the first re-runs it whenever the pantry table changes, while the second runs it
 * once on a read-only connection.
 */
package id.selnoren.app.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "UNNECESSARY_SAFE_CALL")
public class PantryDao_Impl(
    private val db: RoomDatabase,
) : PantryDao {
    /**
     * Holds the INSERT OR IGNORE adapter, so inserts through it skip rows whose ingredientId
     * already exists instead of failing.
     */
    private val insertAdapterOfPantryItemEntity: EntityInsertAdapter<PantryItemEntity>

    /**
     * Pairs a plain insert with an update keyed on ingredientId. Room's upsert tries the insert
     * first and, when it hits a unique-key conflict, runs the update for that entity instead.
     */
    private val upsertAdapterOfPantryItemEntity: EntityUpsertAdapter<PantryItemEntity>

    init {
        this.insertAdapterOfPantryItemEntity = PantryItemInsertIgnoreAdapter()
        this.upsertAdapterOfPantryItemEntity = EntityUpsertAdapter(
            PantryItemInsertAdapter(),
            PantryItemUpdateAdapter(),
        )
    }

    /**
     * Runs the replaceAll body declared on PantryDao, wrapped by performInTransactionSuspending with
     * db instead of being called directly.
     */
    override suspend fun replaceAll(items: List<PantryItemEntity>): Unit = performInTransactionSuspending(db) {
        // Calls the default body declared in the PantryDao interface. Because it runs inside the
        // transaction block, an exception from it rolls back every write it made.
        super@PantryDao_Impl.replaceAll(items)
    }

    override public fun observeAll(): Flow<List<PantryItemEntity>> {
        // addedAt is text, so rows sort by string comparison, e.g. "10" comes before "9".
        val _sql: String = "SELECT * FROM pantry ORDER BY addedAt"
        // The false flag means no transaction. The table list makes the flow re-run the query and
        // emit a fresh list whenever pantry is written, for example after clear, upsert or delete.
        return createFlow(db, false, arrayOf("pantry")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indices are looked up by name because SELECT * returns columns in table order; a
                // missing column throws instead of reading the wrong field.
                val _columnIndexOfIngredientId: Int = getColumnIndexOrThrow(_stmt, "ingredientId")
                val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expiresAt")
                val _columnIndexOfExtra: Int = getColumnIndexOrThrow(_stmt, "extra")
                val _result: MutableList<PantryItemEntity> = mutableListOf()
                // Each step advances one row; an empty table yields an empty list, not null.
                while (_stmt.step()) {
                    val _item: PantryItemEntity
                    val _tmpIngredientId: String
                    _tmpIngredientId = _stmt.getText(_columnIndexOfIngredientId)
                    val _tmpAddedAt: String
                    _tmpAddedAt = _stmt.getText(_columnIndexOfAddedAt)
                    val _tmpExpiresAt: String?
                    if (_stmt.isNull(_columnIndexOfExpiresAt)) {
                        _tmpExpiresAt = null
                    } else {
                        _tmpExpiresAt = _stmt.getText(_columnIndexOfExpiresAt)
                    }
                    val _tmpExtra: String
                    _tmpExtra = _stmt.getText(_columnIndexOfExtra)
                    _item =
                        PantryItemEntity(
                            ingredientId = _tmpIngredientId,
                            addedAt = _tmpAddedAt,
                            expiresAt = _tmpExpiresAt,
                            extra = _tmpExtra,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or read
                // throws.
                _stmt.close()
            }
        }
    }

    override suspend fun clear() {
        // There is no WHERE clause, so every pantry row is deleted.
        val _sql: String = "DELETE FROM pantry"
        // The flags are read-only false and transaction true, so the delete runs on the writer
        // connection inside a transaction.
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getAll(): List<PantryItemEntity> {
        val _sql: String = "SELECT * FROM pantry ORDER BY addedAt"
        // Runs read-only and without a transaction. Unlike observeAll, it returns one snapshot and
        // does not track later changes.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfIngredientId: Int = getColumnIndexOrThrow(_stmt, "ingredientId")
                val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expiresAt")
                val _columnIndexOfExtra: Int = getColumnIndexOrThrow(_stmt, "extra")
                val _result: MutableList<PantryItemEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: PantryItemEntity
                    val _tmpIngredientId: String
                    _tmpIngredientId = _stmt.getText(_columnIndexOfIngredientId)
                    val _tmpAddedAt: String
                    _tmpAddedAt = _stmt.getText(_columnIndexOfAddedAt)
                    val _tmpExpiresAt: String?
                    if (_stmt.isNull(_columnIndexOfExpiresAt)) {
                        _tmpExpiresAt = null
                    } else {
                        _tmpExpiresAt = _stmt.getText(_columnIndexOfExpiresAt)
                    }
                    val _tmpExtra: String
                    _tmpExtra = _stmt.getText(_columnIndexOfExtra)
                    _item =
                        PantryItemEntity(
                            ingredientId = _tmpIngredientId,
                            addedAt = _tmpAddedAt,
                            expiresAt = _tmpExpiresAt,
                            extra = _tmpExtra,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The insert runs once per item. An empty list writes nothing. Items whose ingredientId is
     * already stored, including repeats within the list after the first, leave the stored row
     * unchanged.
     */
    override suspend fun insertIfAbsent(items: List<PantryItemEntity>) {
        return performSuspending(db, false, true) { _connection ->
            this@PantryDao_Impl.insertAdapterOfPantryItemEntity.insert(_connection, items)
        }
    }

    /**
     * Example: if a row with ingredientId "salt" exists, the insert fails on the primary key and
     * the update rewrites that row with the new values; otherwise a new row is inserted.
     */
    override suspend fun upsert(item: PantryItemEntity) {
        return performSuspending(db, false, true) { _connection ->
            this@PantryDao_Impl.upsertAdapterOfPantryItemEntity.upsert(_connection, item)
        }
    }

    override suspend fun delete(ids: Collection<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM pantry WHERE ingredientId IN (")
        val _inputSize: Int = ids.size
        // One comma-separated placeholder per id.
        for (_i: Int in 0 until _inputSize) {
            _stringBuilder.append("?")
            // The comma is skipped after the last placeholder, so no trailing comma reaches the
            // SQL.
            if (_i < _inputSize - 1) {
                _stringBuilder.append(",")
            }
        }
        _stringBuilder.append(")")
        // For three ids this gives DELETE FROM pantry WHERE ingredientId IN (?,?,?).
        val _sql: String = _stringBuilder.toString()
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite parameters are numbered from 1. Ids are bound in the collection's
                // iteration order, matching the count of placeholders built above.
                var _argIndex: Int = 1
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A duplicate id only binds another placeholder with the same value, and ids not
                // in the table delete nothing.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list because every pantry column maps to a String, so no type
         * converters are involved.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
