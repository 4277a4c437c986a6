/*
 * Row of meal_plans keyed by id; only recipeId may be null, and it defaults to null.
 */
package id.selnoren.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "meal_plans")
data class MealPlanEntity(
    @PrimaryKey val id: String,
    val dayName: String,
    val mealType: String,
    val recipeTitle: String,
    val recipeId: String? = null
)
