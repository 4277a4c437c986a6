package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.selnoren.app.data.local.MealPlanDao
import id.selnoren.app.data.local.MealPlanEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** One planned meal: a meal_plans row. */
data class MealPlanItem(
    val id: String,
    val dayName: String,
    val mealType: String,
    val recipeTitle: String?,
    val recipeId: String?,
)

/**
 * The weekly meal plan: [mealPlans] from the meal-plan store, [mealDetails] the catalog's recipes to plan. The
 * header tells it the chosen day; [plan] stores a recipe for that day and a meal key, replacing the plan already there.
 */
class WeeklyPlanViewModel(private val dao: MealPlanDao, catalog: CatalogRepository) : ViewModel() {
    @JvmField val mealPlans: StateFlow<List<MealPlanItem>> = dao.observeAll()
        .map { rows -> rows.map { MealPlanItem(it.id, it.dayName, it.mealType, it.recipeTitle, it.recipeId) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    @JvmField val mealDetails: StateFlow<List<Recipe>> = MutableStateFlow(catalog.recipes)
    private var day = DAYS.first()

    fun selectDay(day: String) {
        this.day = day
    }

    fun plan(mealType: String, recipe: Recipe) {
        val day = day
        val id = mealPlans.value.firstOrNull { it.dayName == day && it.mealType == mealType }?.id ?: "$day-$mealType"
        viewModelScope.launch { dao.upsert(MealPlanEntity(id, day, mealType, recipe.title, recipe.id)) }
    }

    companion object {
        /** The stored day keys, as WeeklyScheduleScreen lists them. */
        val DAYS = listOf("Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu")
    }
}

/** The weekly plan screen (the compiled WeeklyScheduleScreen). */
@Composable
fun WeeklyPlanScreen(viewModel: WeeklyPlanViewModel) = ComposeHelpers.WeeklyScheduleScreen(viewModel, currentComposer, 0)
