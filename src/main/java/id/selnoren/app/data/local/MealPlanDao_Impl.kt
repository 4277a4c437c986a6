package id.selnoren.app.data.local

import unnamed.ak1
import unnamed.bk1
import unnamed.cj1
import unnamed.dk1
import unnamed.gr1
import unnamed.mo3
import unnamed.q25
import unnamed.qt2
import unnamed.s05
import unnamed.s25
import unnamed.uc2
import androidx.room.util.performSuspending

public class MealPlanDao_Impl(
    __db: s05,
) : MealPlanDao {
    private val __db: s05

    private val __upsertAdapterOfMealPlanEntity: dk1<MealPlanEntity>
    init {
        this.__db = __db
        // The upsert adapter gets two statements: a plain INSERT and an UPDATE matched on id. Both
        // bind the five columns in the same order, 1 to 5.
        this.__upsertAdapterOfMealPlanEntity = dk1(object : bk1<MealPlanEntity>() {
            override fun createQuery(): String = "INSERT INTO `meal_plans` (`id`,`dayName`,`mealType`,`recipeTitle`,`recipeId`) VALUES (?,?,?,?,?)"

            override fun bind(statement: s25, entity: MealPlanEntity) {
                statement.B(1, entity.id)
                statement.B(2, entity.dayName)
                statement.B(3, entity.mealType)
                statement.B(4, entity.recipeTitle)
                // recipeId is the only nullable field, so it alone has a null branch. The other
                // four fields are non-null String.
                val _tmpRecipeId: String? = entity.recipeId
                if (_tmpRecipeId == null) {
                    statement.e(5)
                } else {
                    statement.B(5, _tmpRecipeId)
                }
            }
        }, object : ak1<MealPlanEntity>() {
            override fun createQuery(): String = "UPDATE `meal_plans` SET `id` = ?,`dayName` = ?,`mealType` = ?,`recipeTitle` = ?,`recipeId` = ? WHERE `id` = ?"

            override fun bind(statement: s25, entity: MealPlanEntity) {
                statement.B(1, entity.id)
                statement.B(2, entity.dayName)
                statement.B(3, entity.mealType)
                statement.B(4, entity.recipeTitle)
                val _tmpRecipeId: String? = entity.recipeId
                if (_tmpRecipeId == null) {
                    statement.e(5)
                } else {
                    statement.B(5, _tmpRecipeId)
                }
                // Parameter 6 is the WHERE id. SET writes id back with the same value, so an
                // update never moves a row to another key.
                statement.B(6, entity.id)
            }
        })
    }

    public override fun observeAll(): gr1<List<MealPlanEntity>> {
        val _sql: String = "SELECT * FROM meal_plans"
        // meal_plans is the only table the SELECT reads.
        return uc2.l(__db, arrayOf("meal_plans")) { _connection: q25 ->
            val _stmt: s25 = _connection.f0(_sql)
            try {
                // Column indices are looked up by name once, before the loop, because SELECT *
                // fixes no column order here.
                val _columnIndexOfId: Int = mo3.j(_stmt, "id")
                val _columnIndexOfDayName: Int = mo3.j(_stmt, "dayName")
                val _columnIndexOfMealType: Int = mo3.j(_stmt, "mealType")
                val _columnIndexOfRecipeTitle: Int = mo3.j(_stmt, "recipeTitle")
                val _columnIndexOfRecipeId: Int = mo3.j(_stmt, "recipeId")
                val _result: MutableList<MealPlanEntity> = mutableListOf()
                while (_stmt.Z()) {
                    val _item: MealPlanEntity
                    val _tmpId: String
                    _tmpId = _stmt.R(_columnIndexOfId)
                    val _tmpDayName: String
                    _tmpDayName = _stmt.R(_columnIndexOfDayName)
                    val _tmpMealType: String
                    _tmpMealType = _stmt.R(_columnIndexOfMealType)
                    val _tmpRecipeTitle: String
                    _tmpRecipeTitle = _stmt.R(_columnIndexOfRecipeTitle)
                    val _tmpRecipeId: String?
                    if (_stmt.isNull(_columnIndexOfRecipeId)) {
                        _tmpRecipeId = null
                    } else {
                        _tmpRecipeId = _stmt.R(_columnIndexOfRecipeId)
                    }
                    _item = MealPlanEntity(_tmpId, _tmpDayName, _tmpMealType, _tmpRecipeTitle, _tmpRecipeId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun upsert(item: MealPlanEntity): Unit = performSuspending(__db, false, true) { _connection: q25 ->
        this.__upsertAdapterOfMealPlanEntity.a(_connection, item)
    }

    public companion object {
        public fun getRequiredConverters(): List<qt2> = cj1.o
    }
}
