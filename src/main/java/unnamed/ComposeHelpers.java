/*
 * The composables of the weekly meal-plan screen: WeeklyScheduleScreen builds it from DayRow and
 * MealSection cards, and uses localizeDayName for its title.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.ComposeUiNode;

import id.selnoren.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeHelpers {
    /**
     * Draws one day card: a full-width surface with 20-unit rounded corners, the scheme's surface color,
     * elevation 2 and a 1-unit border in the outline color at 30% alpha, whose content (ComposeLambda id 5) receives the
     * click handler, both labels and item. The restart scope from endRestartGroup() is given a DayRowRestartLambda holding the
     * same arguments and changed value.
     */
    public static final void DayRow(String label, String secondaryLabel, MealPlanItem item, Function0<Unit> onClick, Composer composer, int changed) {
        label.getClass();
        secondaryLabel.getClass();
        onClick.getClass();
        composer.startRestartGroup(137697897);
        // Each argument gets a two-bit slot in dirty: label at bits 1-2, secondaryLabel at 4-5,
        // item at 7-8 and onClick at 10-11, taking the higher value when the composer reports a
        // change. 1170 is 2 + 16 + 128 + 1024, the all-unchanged pattern, so (dirty & 1171) !=
        // 1170 is false only when every slot is unchanged and bit 0 of changed is clear; a false
        // result from shouldExecute sends control to skipToGroupEnd() instead of the body.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(secondaryLabel) ? 32 : 16)
                | (composer.changed(item) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (!composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            CardColors colors = ComposeMaterial3.cardColors(ComposeMaterial3.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 24576);
            CardElevation elevation = ComposeMaterial3.cardElevation(2.0f, composer);
            RoundedCornerShape shape = ComposeFoundation.RoundedCornerShape(20.0f);
            BorderStroke border = ComposeFoundation.BorderStroke(1.0f, ComposeGraphics.copy(ComposeMaterial3.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.3f));
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), shape, colors, elevation, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1495318309, true, new ComposeLambda(onClick, secondaryLabel, label, item, (byte) 5), composer, 54), composer,
                    196614, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DayRowRestartLambda(label, secondaryLabel, item, onClick, changed, (byte) 6));
        }
    }

    /**
     * Draws one recipe card: a full-width surface with 14-unit corners in the scheme's surfaceVariant color at
     * half alpha, made clickable through a remembered RememberedClickLambda handler, with RecipeCardLambda content built from
     * onClick and recipe.
     */
    public static final void MealSection(Recipe recipe, Function0<Unit> onClick, Composer composer, int changed) {
        recipe.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1129221746);
        // Two slots as in DayRow: recipe at bits 1-2 and onClick at bits 4-5; 18 is 2 + 16, so the
        // first argument of shouldExecute is false only when both slots are unchanged and bit 0 is clear.
        int dirty = (composer.changed(recipe) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            CardColors colors = ComposeMaterial3.cardColors(ComposeGraphics.copy(ComposeMaterial3.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.5f), composer, 24576);
            RoundedCornerShape shape = ComposeFoundation.RoundedCornerShape(14.0f);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // 0x70 covers bits 4 to 6, and the value 32 means bit 5 alone, as set when changedInstance(onClick)
            // reported a change; that forces a new RememberedClickLambda so the remembered handler always wraps the
            // current onClick.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickHandler = composer.rememberedValue();
            // Composer.Empty is what rememberedValue() returns for a slot that has never been filled, so the
            // handler is created on first composition and stored with updateRememberedValue for later ones.
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new RememberedClickLambda(onClick, (byte) 6);
                composer.updateRememberedValue(clickHandler);
            }
            Function0<Unit> rememberedClick = (Function0<Unit>) clickHandler;
            CardKt.Card(ComposeFoundation.clickable(modifier, new ClickLambda(rememberedClick, (byte) 5)), shape, colors, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-517205796, true, new RecipeCardLambda(onClick, recipe, (byte) 1), composer, 54), composer, 196608, 24);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MealSectionRestartLambda(recipe, onClick, changed, (byte) 1));
        }
    }

    /**
     * Builds the weekly plan screen inside one column: a header card, a list of the seven day
     * keys, a title for the chosen day, the three meal sections for that day, and a sheet while a
     * meal is chosen. Selection lives in three remembered holders, selectedDay starting at Senin,
     * selectedMeal starting null and expandedState starting false, which the header, day list and
     * meal list share. mealPlans and mealDetails are read through collectAsState so their current values
     * feed this composition.
     */
    public static final void WeeklyScheduleScreen(WeeklyPlanViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-410114869);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (!composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            State mealPlansState = SnapshotStateKt.collectAsState(viewModel.mealPlans, null, composer, 0, 1);
            State detailsState = SnapshotStateKt.collectAsState(viewModel.mealDetails, null, composer, 0, 1);
            // The day keys run from Senin to Minggu; they are also the dayName values meal plans
            // are matched against and the switch keys of localizeDayName.
            List days = CollectionsKt.listOf(new String[]{"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"});
            Object rememberedDay = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each remembered holder is created only while its slot still holds Composer.Empty, so later
            // compositions reuse the same MutableState and keep the chosen value.
            if (rememberedDay == empty) {
                rememberedDay = SnapshotStateKt.mutableStateOf("Senin", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDay);
            }
            MutableState selectedDay = (MutableState) rememberedDay;
            Object rememberedMeal = composer.rememberedValue();
            if (rememberedMeal == empty) {
                rememberedMeal = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMeal);
            }
            MutableState selectedMeal = (MutableState) rememberedMeal;
            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expandedState = (MutableState) rememberedExpanded;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier columnModifier = ComposeLayout.padding(fillWidth, 16.0f, 0.0f, 2);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Starts the column node: while inserting, a new node comes from the node constructor, otherwise
            // useNode reuses the existing node; the MiscUtils calls after it pass the measure policy,
            // local map, hash and modifier to that node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MiscUtils.setIfChanged(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            MiscUtils.setIfChanged(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            MiscUtils.setIfEnabled(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            MiscUtils.setCallback(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            MiscUtils.setIfChanged(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 12.0f), composer, 0);
            CardColors headerColors = ComposeMaterial3.cardColors(AppColors.CONTAINER, composer, 24576);
            RoundedCornerShape headerShape = ComposeFoundation.RoundedCornerShape(20.0f);
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            ComposableLambda headerContent = ComposableLambdaKt.rememberComposableLambda(-869680669, true, new MenuContentLambda(viewModel, selectedDay, expandedState), composer, 54);
            CardKt.Card(headerModifier, headerShape, headerColors, null, null, (Function3) headerContent, composer, 196614, 24);
            SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 14.0f), composer, 0);
            Arrangement.HorizontalOrVertical dayArrangement = ComposeLayout.spacedBy(8.0f);
            Modifier dayListModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Object dayItems = composer.rememberedValue();
            // Created once and never refreshed, so it keeps the days list from the first
            // composition together with the remembered selectedDay and expandedState holders;
            // later days lists have the same contents.
            if (dayItems == empty) {
                dayItems = new DayChipsLambda(days, selectedDay, expandedState, (byte) 13);
                composer.updateRememberedValue(dayItems);
            }
            Function1<LazyListScope, Unit> dayContent = (Function1<LazyListScope, Unit>) dayItems;
            Object[] formatArgs = new Object[1];
            LazyDslKt.LazyRow(dayListModifier, null, null, false, dayArrangement, null, null, false, null, dayContent, composer, 805330950, 494);
            SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 18.0f), composer, 0);
            // The localized day name fills the single format argument of the title string, so the
            // title follows the selected day.
            formatArgs[0] = localizeDayName((String) selectedDay.getValue(), composer);
            String dayTitle = StringResources_androidKt.stringResource(R.string.weekly_plan_day_title, formatArgs, composer, 0);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            ComposeMaterial3.Text(dayTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ComposeText.copy(titleStyle, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, null, null, 16777211), composer, 0, 0, 65534);
            SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 12.0f), composer, 0);
            Iterable mealPlans = (List) mealPlansState.getValue();
            ArrayList dayMeals = new ArrayList<>();
            // Keeps only plans whose dayName Intrinsics.areEqual matches to the selected key; a plan stored
            // under any other spelling never appears.
            for (Object entry : mealPlans) {
                if (Intrinsics.areEqual(((MealPlanItem) entry).getDayName(), (String) selectedDay.getValue())) {
                    dayMeals.add(entry);
                }
            }
            // Each Triple holds a fixed meal key, an emoji and the localized label; the sheet below
            // reads them back as first, second and third.
            List meals = CollectionsKt.listOf(new Triple[]{new Triple("Sarapan", "🌅", StringResources_androidKt.stringResource(R.string.meal_breakfast, composer, 0)),
                    new Triple("Makan Siang", "☀️", StringResources_androidKt.stringResource(R.string.meal_lunch, composer, 0)),
                    new Triple("Makan Malam", "🌙", StringResources_androidKt.stringResource(R.string.meal_dinner, composer, 0))});
            Arrangement.HorizontalOrVertical mealArrangement = ComposeLayout.spacedBy(12.0f);
            Modifier mealListModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            boolean mealsChanged = composer.changed(meals) | composer.changedInstance(dayMeals);
            Object mealItems = composer.rememberedValue();
            // Rebuilt when the composer reports meals or dayMeals as changed, since ListContentLambda captures
            // both lists; otherwise the stored instance is reused.
            if (mealsChanged || mealItems == empty) {
                mealItems = new ListContentLambda(meals, dayMeals, selectedDay, selectedMeal, (byte) 14);
                composer.updateRememberedValue(mealItems);
            }
            LazyDslKt.LazyColumn(mealListModifier, null, null, false, mealArrangement, null, null, false, null, (Function1<LazyListScope, Unit>) mealItems, composer, 24582, 494);
            // Closes the column node opened by startReusableNode, so the sheet below is emitted after the column
            // rather than inside it.
            composer.endNode();
            Triple meal = (Triple) selectedMeal.getValue();
            // Both branches open a group with their own key and close it with endReplaceGroup(), keeping
            // the group structure balanced whether or not a meal is selected, and keeping the two
            // branches from being matched against each other.
            if (meal == null) {
                composer.startReplaceGroup(1456634483);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1456634484);
                String mealName = (String) meal.getFirst();
                String emoji = (String) meal.getSecond();
                String mealLabel = (String) meal.getThird();
                SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, 0, 3);
                Object dismissHandler = composer.rememberedValue();
                if (dismissHandler == empty) {
                    // DismissMealLambda receives only the selectedMeal holder, the one piece of state the
                    // dismiss path needs to change.
                    dismissHandler = new DismissMealLambda(selectedMeal, (byte) 3);
                    composer.updateRememberedValue(dismissHandler);
                }
                ComposeMaterial3.ModalBottomSheet((Function0<Unit>) dismissHandler, null, sheetState, 0.0f, null, 0L, 0L, 0L, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(166336249, true, new MealSheetLambda(mealLabel, mealName, viewModel, detailsState, emoji, selectedMeal), composer, 54),
                        composer, 6);
                composer.endReplaceGroup();
            }
        }
        // The restart scope stores viewModel and changed in a WeeklyPlanLambda, the same inputs this call
        // received.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WeeklyPlanLambda(viewModel, changed, (byte) 22));
        }
    }

    /**
     * Maps each day key to its string resource; every case opens a group with its own key and
     * closes it, so the composition shape stays consistent when the selected day changes. An
     * unknown key comes back unchanged after an empty group, and a null day throws
     * NullPointerException from the String switch.
     */
    public static final String localizeDayName(String day, Composer composer) {
        switch (day) {
            case "Minggu": {
                composer.startReplaceGroup(210403326);
                String text = StringResources_androidKt.stringResource(R.string.day_minggu, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case "Selasa": {
                composer.startReplaceGroup(210394911);
                String text = StringResources_androidKt.stringResource(R.string.day_selasa, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case "Rabu": {
                composer.startReplaceGroup(210396545);
                String text = StringResources_androidKt.stringResource(R.string.day_rabu, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case "Jumat": {
                composer.startReplaceGroup(210399966);
                String text = StringResources_androidKt.stringResource(R.string.day_jumat, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case "Kamis": {
                composer.startReplaceGroup(210398272);
                String text = StringResources_androidKt.stringResource(R.string.day_kamis, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case "Sabtu": {
                composer.startReplaceGroup(210401600);
                String text = StringResources_androidKt.stringResource(R.string.day_sabtu, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case "Senin": {
                composer.startReplaceGroup(210393246);
                String text = StringResources_androidKt.stringResource(R.string.day_senin, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            default:
                break;
        }
        composer.startReplaceGroup(210404833);
        composer.endReplaceGroup();
        return day;
    }
}
