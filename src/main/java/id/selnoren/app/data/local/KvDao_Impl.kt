/*
 * Room-backed access to the kv table, where each row pairs a text key with a JSON text value. get
 * does a one-off read-only lookup, and observe runs the same lookup as a flow that re-queries
 * after kv changes. upsert inserts a row, or updates it by key on conflict, inside a write
 * transaction. Both reads return null when no row has the key.
 */
package id.selnoren.app.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "REMOVAL"
)
class KvDao_Impl(
  __db: RoomDatabase,
) : KvDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfKvDocEntity: EntityUpsertAdapter<KvDocEntity>
  init {
    this.__db = __db
    // The insert is tried first, and the UPDATE below is used only when the insert hits a unique
    // or primary-key conflict.
    this.__upsertAdapterOfKvDocEntity = EntityUpsertAdapter(object : EntityInsertAdapter<KvDocEntity>() {
      public override fun createQuery(): String = "INSERT INTO `kv` (`key`,`json`) VALUES (?,?)"

      public override fun bind(statement: SQLiteStatement, entity: KvDocEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.json)
      }
    }, object : EntityDeleteOrUpdateAdapter<KvDocEntity>() {
      // The row is matched by key, so key is bound both as the new value and as the WHERE argument
      // at 3.
      public override fun createQuery(): String = "UPDATE `kv` SET `key` = ?,`json` = ? WHERE `key` = ?"

      public override fun bind(statement: SQLiteStatement, entity: KvDocEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.json)
        statement.bindText(3, entity.key)
      }
    })
  }

  public override suspend fun get(key: String): KvDocEntity? {
    val _sql: String = "SELECT * FROM kv WHERE `key` = ?"
    // true, false means a read-only connection with no transaction, which is enough for one
    // SELECT.
    return performSuspending(__db, true, false) { connection ->
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
        val _result: KvDocEntity?
        if (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpJson: String
          _tmpJson = _stmt.getText(_columnIndexOfJson)
          _result = KvDocEntity(_tmpKey,_tmpJson)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observe(key: String): Flow<KvDocEntity?> {
    val _sql: String = "SELECT * FROM kv WHERE `key` = ?"
    // Invalidation is per table, so a write to any key in kv re-runs this query and may emit an
    // unchanged value again.
    return createFlow(__db, false, arrayOf<String>("kv")) { connection ->
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
        val _result: KvDocEntity?
        if (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpJson: String
          _tmpJson = _stmt.getText(_columnIndexOfJson)
          _result = KvDocEntity(_tmpKey,_tmpJson)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsert(doc: KvDocEntity) {
    // The call is writable and transactional, so the insert and any fallback update commit
    // together.
    performSuspending(__db, false, true) { connection ->
      __upsertAdapterOfKvDocEntity.upsert(connection, doc)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
