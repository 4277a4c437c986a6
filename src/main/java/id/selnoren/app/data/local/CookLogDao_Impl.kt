/*
 * Room-backed data access for the cooklog table, offering a live newest-first list of every row
 * and a single-row upsert. The constructor builds one upsert adapter from an insert and an update
 * statement, both of which store a missing rating as NULL. upsert runs that adapter in a write
 * transaction. observeAll reads columns by name and re-emits whenever the cooklog table changes.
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

class CookLogDao_Impl(
  __db: RoomDatabase,
) : CookLogDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfCookLogEntity: EntityUpsertAdapter<CookLogEntity>
  init {
    this.__db = __db
    // Room's upsert adapter runs the INSERT first, and falls back to the UPDATE below only when
    // the insert fails on a unique or primary-key conflict.
    this.__upsertAdapterOfCookLogEntity = EntityUpsertAdapter(object : EntityInsertAdapter<CookLogEntity>() {
      public override fun createQuery(): String = "INSERT INTO `cooklog` (`recipeSlug`,`cookedAt`,`rating`,`extra`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: CookLogEntity) {
        statement.bindText(1, entity.recipeSlug)
        statement.bindText(2, entity.cookedAt)
        // A missing rating is stored as SQL NULL rather than a number, so rating 4 binds 4 and
        // null binds NULL.
        val _tmpRating: Int? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpRating.toLong())
        }
        statement.bindText(4, entity.extra)
      }
    }, object : EntityDeleteOrUpdateAdapter<CookLogEntity>() {
      // The update finds the existing row by recipeSlug and cookedAt, so parameters 5 and 6 repeat
      // the values bound at 1 and 2.
      public override fun createQuery(): String = "UPDATE `cooklog` SET `recipeSlug` = ?,`cookedAt` = ?,`rating` = ?,`extra` = ? WHERE `recipeSlug` = ? AND `cookedAt` = ?"

      public override fun bind(statement: SQLiteStatement, entity: CookLogEntity) {
        statement.bindText(1, entity.recipeSlug)
        statement.bindText(2, entity.cookedAt)
        val _tmpRating: Int? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpRating.toLong())
        }
        statement.bindText(4, entity.extra)
        statement.bindText(5, entity.recipeSlug)
        statement.bindText(6, entity.cookedAt)
      }
    })
  }

  public override fun observeAll(): Flow<List<CookLogEntity>> {
    // cookedAt is text, so DESC orders rows by string comparison.
    val _sql: String = "SELECT * FROM cooklog ORDER BY cookedAt DESC"
    // Registering the cooklog table makes the flow re-run this query after every change to that
    // table, and false means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf<String>("cooklog")) { connection ->
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        val _columnIndexOfRecipeSlug: Int = getColumnIndexOrThrow(_stmt, "recipeSlug")
        val _columnIndexOfCookedAt: Int = getColumnIndexOrThrow(_stmt, "cookedAt")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfExtra: Int = getColumnIndexOrThrow(_stmt, "extra")
        val _result: MutableList<CookLogEntity> = mutableListOf<CookLogEntity>()
        while (_stmt.step()) {
          val _item: CookLogEntity
          val _tmpRecipeSlug: String
          _tmpRecipeSlug = _stmt.getText(_columnIndexOfRecipeSlug)
          val _tmpCookedAt: String
          _tmpCookedAt = _stmt.getText(_columnIndexOfCookedAt)
          val _tmpRating: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          val _tmpExtra: String
          _tmpExtra = _stmt.getText(_columnIndexOfExtra)
          _item = CookLogEntity(_tmpRecipeSlug,_tmpCookedAt,_tmpRating,_tmpExtra)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsert(item: CookLogEntity) {
    // The arguments mean not read-only and inside a transaction, so the insert and any fallback
    // update commit as one unit.
    performSuspending(__db, false, true) { connection ->
      __upsertAdapterOfCookLogEntity.upsert(connection, item)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
