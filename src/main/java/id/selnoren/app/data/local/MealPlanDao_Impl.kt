/*
 * Implements MealPlanDao on Room: observeAll streams every meal_plans row as a Flow, and upsert
 * writes one row through an adapter pair built once in init. Both adapters bind the same five
 * columns in the same order, with recipeId sent as SQL NULL when absent. A write to meal_plans
 * invalidates that table, so the flow re-runs its query and emits the new list.
 */
package id.selnoren.app.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class MealPlanDao_Impl(
    __db: RoomDatabase,
) : MealPlanDao {
    /**
     * Database shared by the flow and the suspending write; each of them runs its statements on a
     * connection this handle gives out.
     */
    private val __db: RoomDatabase

    /**
     * Reused for every upsert: it tries the INSERT and, when the primary key id already exists,
     * runs the UPDATE instead.
     */
    private val __upsertAdapterOfMealPlanEntity: EntityUpsertAdapter<MealPlanEntity>
    init {
        this.__db = __db
        this.__upsertAdapterOfMealPlanEntity = EntityUpsertAdapter(object : EntityInsertAdapter<MealPlanEntity>() {
            override fun createQuery(): String = "INSERT INTO `meal_plans` (`id`,`dayName`,`mealType`,`recipeTitle`,`recipeId`) VALUES (?,?,?,?,?)"

            // Indices 1 to 5 follow the INSERT column list above; changing one without the other
            // shifts values into the wrong columns.
            override fun bind(statement: SQLiteStatement, entity: MealPlanEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.dayName)
                statement.bindText(3, entity.mealType)
                statement.bindText(4, entity.recipeTitle)
                val _tmpRecipeId: String? = entity.recipeId
                if (_tmpRecipeId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpRecipeId)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<MealPlanEntity>() {
            override fun createQuery(): String = "UPDATE `meal_plans` SET `id` = ?,`dayName` = ?,`mealType` = ?,`recipeTitle` = ?,`recipeId` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: MealPlanEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.dayName)
                statement.bindText(3, entity.mealType)
                statement.bindText(4, entity.recipeTitle)
                val _tmpRecipeId: String? = entity.recipeId
                if (_tmpRecipeId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpRecipeId)
                }
                // Index 6 fills WHERE id = ?; because it repeats entity.id, an update rewrites the
                // row in place and never moves it to another key.
                statement.bindText(6, entity.id)
            }
        })
    }

    public override fun observeAll(): Flow<List<MealPlanEntity>> {
        val _sql: String = "SELECT * FROM meal_plans"
        // false means no transaction around the read; the table list makes Room re-run this block
        // whenever meal_plans changes.
        return createFlow(__db, false, arrayOf("meal_plans")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indices are looked up by name on each run, so SELECT * works whatever the column
                // order; a missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDayName: Int = getColumnIndexOrThrow(_stmt, "dayName")
                val _columnIndexOfMealType: Int = getColumnIndexOrThrow(_stmt, "mealType")
                val _columnIndexOfRecipeTitle: Int = getColumnIndexOrThrow(_stmt, "recipeTitle")
                val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipeId")
                val _result: MutableList<MealPlanEntity> = mutableListOf()
                // step() advances one row at a time; an empty table yields an empty list.
                while (_stmt.step()) {
                    val _item: MealPlanEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpDayName: String
                    _tmpDayName = _stmt.getText(_columnIndexOfDayName)
                    val _tmpMealType: String
                    _tmpMealType = _stmt.getText(_columnIndexOfMealType)
                    val _tmpRecipeTitle: String
                    _tmpRecipeTitle = _stmt.getText(_columnIndexOfRecipeTitle)
                    val _tmpRecipeId: String?
                    if (_stmt.isNull(_columnIndexOfRecipeId)) {
                        _tmpRecipeId = null
                    } else {
                        _tmpRecipeId = _stmt.getText(_columnIndexOfRecipeId)
                    }
                    _item = MealPlanEntity(_tmpId, _tmpDayName, _tmpMealType, _tmpRecipeTitle, _tmpRecipeId)
                    _result.add(_item)
                }
                _result
            } finally {
                // finally releases the statement even when reading a row throws.
                _stmt.close()
            }
        }
    }

    /**
     * Uses a writable connection (false) inside a transaction (true) and suspends the caller until
     * the write is done.
     */
    public override suspend fun upsert(item: MealPlanEntity): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        this.__upsertAdapterOfMealPlanEntity.upsert(_connection, item)
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
