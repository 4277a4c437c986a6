/*
 * Renders WeeklyPlanScreen over an in-memory Room database and the catalog loaded by
 * RemoteStoreClient. screen stores three meals for Rabu and one breakfast for Senin, then builds
 * the view model and sets the content. Each test picks its locale and size through Config. The
 * first test checks day selection, replacing a meal from the sheet and dismissing the sheet with
 * back; the second checks the English labels.
 */
package unnamed

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import id.selnoren.app.data.local.AppDatabase
import id.selnoren.app.data.local.MealPlanEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WeeklyScheduleScreenTest {
    @get:Rule val rule = createComposeRule()
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    private fun screen(): WeeklyPlanViewModel {
        // The catalog is loaded synchronously here and passed to the view model.
        val catalog = RemoteStoreClient(ApplicationProvider.getApplicationContext(), JsonCodecImpl()).load()
        runBlocking {
            db.mealPlanDao().upsert(MealPlanEntity("r1", "Rabu", "Sarapan", "Bubur Ayam"))
            db.mealPlanDao().upsert(MealPlanEntity("r2", "Rabu", "Makan Siang", "Nasi Goreng"))
            db.mealPlanDao().upsert(MealPlanEntity("r3", "Rabu", "Makan Malam", "Sup Tahu"))
            db.mealPlanDao().upsert(MealPlanEntity("s1", "Senin", "Sarapan", "Roti Bakar"))
        }
        val vm = WeeklyPlanViewModel(db.mealPlanDao(), catalog)
        rule.setContent { WeeklyPlanScreen(vm) }
        return vm
    }

    @Test
    @Config(qualifiers = "in-w1200dp-h1000dp")
    fun daysMealsAndTheMealSheet() {
        val vm = screen()
        for (day in WeeklyPlanViewModel.DAYS) rule.onNodeWithText(day).assertExists()
        // Senin is the selected day at first, and its breakfast is shown.
        rule.onNodeWithText("Menu Senin").assertExists()
        rule.onNodeWithText("Roti Bakar").assertExists()
        // Senin has no lunch or dinner, so exactly two slots show "Belum ada resep".
        rule.onAllNodesWithText("Belum ada resep").assertCountEquals(2)

        // Choosing Rabu shows its three meals, and Senin's breakfast disappears.
        rule.onNodeWithText("Rabu").performClick()
        rule.onNodeWithText("Menu Rabu").assertExists()
        for (title in listOf("Bubur Ayam", "Nasi Goreng", "Sup Tahu")) rule.onNodeWithText(title).assertExists()
        rule.onNodeWithText("Roti Bakar").assertDoesNotExist()

        // The third "Ganti" belongs to dinner; it opens the sheet titled with the dinner label.
        rule.onAllNodesWithText("Ganti")[2].performClick()
        rule.onNodeWithText("🌙  Makan Malam").assertExists()
        // Picking the first recipe from mealDetails closes the sheet and replaces Sup Tahu.
        val recipe = vm.mealDetails.value.first()
        rule.onNodeWithText(recipe.title).performClick()
        rule.onNodeWithText("🌙  Makan Malam").assertDoesNotExist()
        // The replacement is written and shown asynchronously, so the test waits for the new
        // title.
        rule.waitUntil(20_000) { rule.onAllNodesWithText(recipe.title).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Sup Tahu").assertDoesNotExist()
        // Exactly one Rabu dinner row remains, and it holds the chosen title.
        val dinner = runBlocking { db.mealPlanDao().observeAll().first() }.filter { it.dayName == "Rabu" && it.mealType == "Makan Malam" }
        assertEquals(listOf(recipe.title), dinner.map { it.recipeTitle })

        // The first "Ganti" opens the breakfast sheet, and back dismisses it without choosing a
        // recipe.
        rule.onAllNodesWithText("Ganti")[0].performClick()
        rule.onNodeWithText("🌅  Sarapan").assertExists()
        androidx.test.espresso.Espresso.pressBack()
        rule.waitForIdle()
        rule.onNodeWithText("🌅  Sarapan").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "en-w1200dp-h1000dp")
    fun englishDayNames() {
        // Under the English locale, the day names, the menu heading and the meal labels are
        // translated.
        screen()
        for (day in listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")) rule.onNodeWithText(day).assertExists()
        rule.onNodeWithText("Monday menu").assertExists()
        rule.onNodeWithText("Breakfast").assertExists()
    }
}
