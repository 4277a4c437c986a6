// The app's own lambda classes that the compiled composables build; where one class serves several bodies, `kind`
// picks the body.

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import id.selnoren.app.R
import kotlin.jvm.internal.FunctionReferenceImpl

/** Restart of DayRow (kind 6). */
class DayRowRestartLambda(val label: String, val secondaryLabel: String, val item: MealPlanItem?, val onClick: () -> Unit, val changed: Int, val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeHelpers.DayRow(label, secondaryLabel, item, onClick, composer, ComposeRuntime.updateChangedFlags(this.changed or 1))
    }
}

/** Restart of MealSection (kind 1). */
class MealSectionRestartLambda(val recipe: Recipe, val onClick: () -> Unit, val changed: Int, val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeHelpers.MealSection(recipe, onClick, composer, ComposeRuntime.updateChangedFlags(this.changed or 1))
    }
}

/** 22: restart of WeeklyScheduleScreen; 21: the meal-slot button's label (pick, or change when planned). */
class WeeklyPlanLambda(val captured: Any?, val changed: Int, val kind: Byte) : (Composer, Int) -> Unit {
    constructor(captured: Any?, kind: Byte) : this(captured, 0, kind)

    override fun invoke(composer: Composer, changed: Int) {
        if (kind.toInt() == 22) {
            ComposeHelpers.WeeklyScheduleScreen(captured as WeeklyPlanViewModel, composer, ComposeRuntime.updateChangedFlags(this.changed or 1))
            return
        }
        composer.composeIn {
            Text(stringResource(if (captured == null) R.string.meal_pick else R.string.meal_change),
                Modifier.padding(horizontal = 14.dp, vertical = 10.dp), style = MaterialTheme.typography.labelLarge)
        }
    }
}

/** The remembered click of MealSection. */
class RememberedClickLambda(val onClick: () -> Unit, val kind: Byte) : () -> Unit {
    override fun invoke() = onClick()
}

/** The click MealSection hands to clickable: runs the remembered click. */
class ClickLambda(private val click: () -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = click()
}

/** `{ selectedMeal = null }`: the meal sheet's dismiss. */
class DismissMealLambda(val selectedMeal: MutableState<Any?>, val kind: Byte) : () -> Unit {
    override fun invoke() { selectedMeal.value = null }
}

/** 16 opens the post menu, 17 closes it. */
class MenuExpandedLambda(val expanded: MutableState<Any?>, val kind: Byte) : () -> Unit {
    override fun invoke() { expanded.value = kind.toInt() == 16 }
}

/** The shopping checkbox's change: runs onToggle. */
class CheckedChangeLambda(val onToggle: () -> Unit, val kind: Byte) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = onToggle()
}

/** `vm::updateDisplayName` (kind 5). */
class UpdateDisplayNameReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(value: String): Any? = (receiver as ProfileViewModel).updateDisplayName(value)
}

/** `vm::logout` (kind 1) and `vm::deleteAccount` (kind 2). */
class AccountActionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = if (kind.toInt() == 1) (receiver as ProfileViewModel).logout() else (receiver as ProfileViewModel).deleteAccount()
}

/**
 * 1: the weekly screen's header card (title, planned count, a day menu on `expanded`; it tells the view model the
 * chosen day). 0: the post menu's items (report, hide), each closing the menu first.
 */
class MenuContentLambda(val first: Any?, val second: Any?, val expanded: MutableState<Any?>, val kind: Byte) : (Any?, Composer, Int) -> Unit {
    constructor(first: Any?, second: Any?, expanded: MutableState<Any?>) : this(first, second, expanded, 1)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.composeIn {
        if (kind.toInt() == 0) {
            DropdownMenuItem({ Text(stringResource(R.string.community_report)) }, { expanded.value = false; (first as () -> Unit)() })
            DropdownMenuItem({ Text(stringResource(R.string.community_hide)) }, { expanded.value = false; (second as () -> Unit)() })
        } else {
            val vm = first as WeeklyPlanViewModel
            val day = second as MutableState<Any?>
            SideEffect { vm.selectDay(day.value as String) }
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.weekly_plan_title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.weekly_plan_summary, vm.mealPlans.value.size))
                TextButton({ expanded.value = !(expanded.value as Boolean) }) { Text(stringResource(R.string.weekly_plan_pick_day)) }
                DropdownMenu(expanded.value as Boolean, { expanded.value = false }) {
                    for (name in WeeklyPlanViewModel.DAYS) {
                        DropdownMenuItem({ Text(ComposeHelpers.localizeDayName(name, currentComposer)) },
                            { day.value = name; expanded.value = false })
                    }
                }
            }
        }
    }
}

/** The day chips of the weekly screen: choosing one selects it and closes the header's day menu. */
class DayChipsLambda(val days: List<*>, val selectedDay: MutableState<Any?>, val expanded: MutableState<Any?>, val kind: Byte) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(days.map { it as String }) { day ->
            FilterChip(day == selectedDay.value, { selectedDay.value = day; expanded.value = false },
                { Text(ComposeHelpers.localizeDayName(day, currentComposer)) })
        }
    }
}

/**
 * 14: the weekly screen's meal list, one DayRow per (meal key, emoji, label) with that meal's plan for the day;
 * choosing one opens its sheet. 10: the community list, the native ad's item when ads were started, then the posts
 * neither hidden nor reported, as post cards.
 */
class ListContentLambda(val first: Any?, val second: Any?, val third: MutableState<Any?>, val fourth: MutableState<Any?>, val kind: Byte) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (kind.toInt() == 14) {
            val plans = second as List<*>
            scope.items((first as List<*>).map { it as Triple<*, *, *> }) { meal ->
                val plan = plans.firstOrNull { (it as MealPlanItem).mealType == meal.first } as MealPlanItem?
                ComposeHelpers.DayRow(meal.third as String, meal.second as String, plan, { fourth.value = meal }, currentComposer, 0)
            }
        } else {
            val viewModel = second as CommunityFeedViewModel
            val hidden = third.value as Set<*>
            val reported = fourth.value as Set<*>
            val posts = (first as State<*>).value as List<CommunityPost>
            // The ad's place is kept from the start, so the posts that load first stay below it.
            if (AdsInitializer.initialized.get()) scope.item { NativeAdItem(viewModel) }
            scope.items(posts.filter { it.id !in hidden && it.id !in reported }, key = { it.id }) { post ->
                CommunityPostCard(post, { viewModel.report(post); fourth.value = reported + post.id },
                    { third.value = hidden + post.id })
            }
        }
    }
}

/** The meal sheet: its emoji and label, then the recipes to plan for that meal; choosing one plans it and closes. */
class MealSheetLambda(val label: String, val mealKey: String, val vm: WeeklyPlanViewModel, val details: State<*>, val emoji: String, val selectedMeal: MutableState<Any?>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.composeIn {
        Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
            Text("$emoji  $label", style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.padding(6.dp))
            for (recipe in details.value as List<Recipe>) {
                ComposeHelpers.MealSection(recipe, { vm.plan(mealKey, recipe); selectedMeal.value = null }, currentComposer, 0)
                Spacer(Modifier.padding(4.dp))
            }
        }
    }
}

/** A recipe card's content: emoji, title, minutes and servings. */
class RecipeCardLambda(val onClick: () -> Unit, val recipe: Recipe, val kind: Byte) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.composeIn {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(recipe.emoji, fontSize = 24.sp)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(recipe.title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
                Text(stringResource(R.string.recipe_meta, recipe.prepTimeMinutes, recipe.servings), style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}
