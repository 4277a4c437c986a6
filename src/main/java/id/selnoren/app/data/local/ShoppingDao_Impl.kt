/*
 * Implements ShoppingDao on a RoomDatabase, backing ingredient rows in the shopping table and
 * free-text rows in shopping_free. Each query prepares a statement on a connection lent by
 * performSuspending or createFlow, maps rows by looking up columns by name, and closes the
 * statement when done. Writes run on a writable connection inside a transaction, while get and
 * getFree use a read-only one. The two observe methods return Flows that rerun their query
 * whenever their table changes. The upsert and insert adapters are built once in init and reused
 * by every call.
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

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "NAME_SHADOWING", "UNCHECKED_CAST")
internal class ShoppingDao_Impl(
  __db: RoomDatabase,
) : ShoppingDao {
  /**
   * Database every method borrows connections from; assigned in init from the constructor
   * parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Pairs a plain INSERT with a keyed UPDATE: the upsert tries the insert first and, when that
   * ingredientId already exists, runs the update instead, so the row keeps its key and gets its
   * other columns rewritten.
   */
  private val __upsertAdapterOfShoppingItemEntity: EntityUpsertAdapter<ShoppingItemEntity>

  /**
   * Uses INSERT OR REPLACE, so a conflicting row is removed and the new one written in its place.
   */
  private val __insertAdapterOfFreeShoppingItemEntity:
      EntityInsertAdapter<FreeShoppingItemEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfShoppingItemEntity = EntityUpsertAdapter<ShoppingItemEntity>(object :
        EntityInsertAdapter<ShoppingItemEntity>() {
      // No conflict clause here, so a duplicate key raises the constraint error that lets the
      // upsert switch to the UPDATE.
      protected override fun createQuery(): String =
          "INSERT INTO `shopping` (`ingredientId`,`qty`,`unit`,`checked`,`extra`) VALUES (?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list; the Boolean goes in as 1 or 0 because
      // SQLite has no boolean type.
      protected override fun bind(statement: SQLiteStatement, entity: ShoppingItemEntity) {
        statement.bindText(1, entity.ingredientId)
        statement.bindDouble(2, entity.qty)
        statement.bindText(3, entity.unit)
        val _tmp: Int = if (entity.checked) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.extra)
      }
    }, object : EntityDeleteOrUpdateAdapter<ShoppingItemEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `shopping` SET `ingredientId` = ?,`qty` = ?,`unit` = ?,`checked` = ?,`extra` = ? WHERE `ingredientId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ShoppingItemEntity) {
        statement.bindText(1, entity.ingredientId)
        statement.bindDouble(2, entity.qty)
        statement.bindText(3, entity.unit)
        val _tmp: Int = if (entity.checked) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.extra)
        // The key is bound twice: position 1 rewrites it with the same value and position 6
        // selects the row in WHERE.
        statement.bindText(6, entity.ingredientId)
      }
    })
    this.__insertAdapterOfFreeShoppingItemEntity = object :
        EntityInsertAdapter<FreeShoppingItemEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `shopping_free` (`id`,`text`,`checked`,`createdAt`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FreeShoppingItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.text)
        val _tmp: Int = if (entity.checked) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.createdAt)
      }
    }
  }

  /**
   * Writable connection in a transaction; e.g. upserting an ingredient with qty 2.0 over its
   * existing row at 1.0 leaves one row at 2.0.
   */
  public override suspend fun upsert(item: ShoppingItemEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfShoppingItemEntity.upsert(_connection, item)
  }

  public override fun observeAll(): Flow<List<ShoppingItemEntity>> {
    val _sql: String = "SELECT * FROM shopping"
    // createFlow reruns the block after every change to shopping, so collectors get a fresh full
    // list after any upsert, toggle, delete or clear.
    return createFlow(__db, false, arrayOf("shopping")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name rather than position, so SELECT * maps correctly whatever the
        // table's column order; a missing column throws.
        val _columnIndexOfIngredientId: Int = getColumnIndexOrThrow(_stmt, "ingredientId")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
        val _columnIndexOfExtra: Int = getColumnIndexOrThrow(_stmt, "extra")
        val _result: MutableList<ShoppingItemEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last, so an empty table gives
        // an empty list, not null.
        while (_stmt.step()) {
          val _item: ShoppingItemEntity
          val _tmpIngredientId: String
          _tmpIngredientId = _stmt.getText(_columnIndexOfIngredientId)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpChecked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfChecked).toInt()
          // Any nonzero value reads as true, matching the 1 the adapters write for checked.
          _tmpChecked = _tmp != 0
          val _tmpExtra: String
          _tmpExtra = _stmt.getText(_columnIndexOfExtra)
          _item = ShoppingItemEntity(_tmpIngredientId,_tmpQty,_tmpUnit,_tmpChecked,_tmpExtra)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when mapping throws, so the statement is never left open.
        _stmt.close()
      }
    }
  }

  public override suspend fun get(ingredientId: String): ShoppingItemEntity? {
    val _sql: String = "SELECT * FROM shopping WHERE ingredientId = ?"
    // Read-only and outside a transaction; at most one row can match because ingredientId is the
    // primary key.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ingredientId)
        val _columnIndexOfIngredientId: Int = getColumnIndexOrThrow(_stmt, "ingredientId")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
        val _columnIndexOfExtra: Int = getColumnIndexOrThrow(_stmt, "extra")
        val _result: ShoppingItemEntity?
        if (_stmt.step()) {
          val _tmpIngredientId: String
          _tmpIngredientId = _stmt.getText(_columnIndexOfIngredientId)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpChecked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfChecked).toInt()
          _tmpChecked = _tmp != 0
          val _tmpExtra: String
          _tmpExtra = _stmt.getText(_columnIndexOfExtra)
          _result = ShoppingItemEntity(_tmpIngredientId,_tmpQty,_tmpUnit,_tmpChecked,_tmpExtra)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * NOT turns a stored 0 into 1 and 1 into 0; an unknown ingredientId updates zero rows and raises
   * no error.
   */
  public override suspend fun toggle(ingredientId: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "UPDATE shopping SET checked = NOT checked WHERE ingredientId = ?"
    // use closes the statement after step(), which runs the UPDATE and returns no row.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, ingredientId)
      _stmt.step()
    }
  }

  /**
   * Deleting an ingredientId that is not present removes nothing and does not fail.
   */
  public override suspend fun delete(ingredientId: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM shopping WHERE ingredientId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, ingredientId)
      _stmt.step()
    }
  }

  /**
   * Empties shopping only; free-text rows stay until clearFree.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM shopping"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Re-inserting an item with an existing id replaces the whole row, so checked and createdAt take
   * the new values.
   */
  public override suspend fun insertFree(item: FreeShoppingItemEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFreeShoppingItemEntity.insert(_connection, item)
  }

  public override fun observeFree(): Flow<List<FreeShoppingItemEntity>> {
    // createdAt is compared as text, so order follows the string sort of its values; rows with
    // equal createdAt have no fixed order.
    val _sql: String = "SELECT * FROM shopping_free ORDER BY createdAt"
    // Only writes to shopping_free retrigger this Flow; changes to shopping do not.
    return createFlow(__db, false, arrayOf("shopping_free")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<FreeShoppingItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FreeShoppingItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpChecked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfChecked).toInt()
          _tmpChecked = _tmp != 0
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          _item = FreeShoppingItemEntity(_tmpId,_tmpText,_tmpChecked,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getFree(): List<FreeShoppingItemEntity> {
    // Unlike observeFree this has no ORDER BY, so SQLite may return rows in any order.
    val _sql: String = "SELECT * FROM shopping_free"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<FreeShoppingItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FreeShoppingItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpChecked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfChecked).toInt()
          _tmpChecked = _tmp != 0
          val _tmpCreatedAt: String
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          _item = FreeShoppingItemEntity(_tmpId,_tmpText,_tmpChecked,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same flip as toggle, matched on id in shopping_free; an unknown id changes nothing.
   */
  public override suspend fun toggleFree(id: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE shopping_free SET checked = NOT checked WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  public override suspend fun deleteFree(id: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM shopping_free WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Empties shopping_free only, leaving ingredient rows in shopping untouched.
   */
  public override suspend fun clearFree(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM shopping_free"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Empty list: every column here binds and reads as text, a double or a 1/0 integer, so this DAO
   * needs no type converter classes.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
