/*
 * Gathers static helpers for several separate concerns: interpolation and geometry math, turning
 * an auth redirect fragment into a session, coroutine context switching and launching, reflective
 * property accessors, classifier lookup by class id, serialization element-name lookup with a
 * per-descriptor cache, type-graph searches, accessibility collection info, and the composables of
 * a weekly meal-plan screen. The helpers chain along short call paths: indexOfOrThrow goes through
 * indexOfElement and checkElementKind, findClassOrFallback through findClassOrNull and
 * findClassifier, createPropertyAccessor falls back to createFieldAccessor, applyCollectionInfo
 * asks isGridLayout for orientation, and WeeklyScheduleScreen uses localizeDayName for its title.
 * The static fields are built once in the static initializer and never reassigned, and the only
 * shared mutable state is held by objects passed in, such as the json schema cache that
 * indexOfElement fills under elementNameIndexKey.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import id.selnoren.app.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sun.misc.Unsafe;

public abstract class ComposeHelpers {
    /**
     * Draws one day card: a full-width surface with 20-unit rounded corners, the scheme's p color,
     * elevation 2 and a 1-unit border in the A color at 30% alpha, whose content az2 receives the
     * click handler, both labels and item. The restart scope from r() is given an sx holding the
     * same arguments and changed value.
     */
    public static final void DayRow(String label, String secondaryLabel, MealPlanItem item, Function0<Unit> onClick, ml0 composer, int changed) {
        label.getClass();
        secondaryLabel.getClass();
        onClick.getClass();
        t02 composerImpl = (t02) composer;
        composerImpl.Z(137697897);
        // Each argument gets a two-bit slot in dirty: label at bits 1-2, secondaryLabel at 4-5,
        // item at 7-8 and onClick at 10-11, taking the higher value when the composer reports a
        // change. 1170 is 2 + 16 + 128 + 1024, the all-unchanged pattern, so (dirty & 1171) !=
        // 1170 is false only when every slot is unchanged and bit 0 of changed is clear; a false
        // result from O sends control to R() instead of the body.
        int dirty = changed | (composerImpl.f(label) ? 4 : 2) | (composerImpl.f(secondaryLabel) ? 32 : 16)
                | (composerImpl.f(item) ? 256 : 128) | (composerImpl.h(onClick) ? 2048 : 1024);
        if (!composerImpl.O(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.R();
        } else {
            yf1 colorSchemeLocal = lh0.a;
            w90 colors = t05.M(((kh0) composerImpl.j(colorSchemeLocal)).p, composerImpl, 24576);
            x90 elevation = t05.N(2.0f);
            p15 shape = q15.a(20.0f);
            d10 border = t05.E(bh0.b(((kh0) composerImpl.j(colorSchemeLocal)).A, 0.3f), 1.0f);
            r56.b(gh5.b(sn3.Companion, 1.0f), shape, colors, elevation, border,
                    kw2.M(-1495318309, new ComposeLambda(onClick, secondaryLabel, label, item, (byte) 5), composerImpl), composerImpl,
                    196614, 0);
        }
        pr4 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new sx(label, secondaryLabel, item, onClick, changed, (byte) 6);
        }
    }

    /**
     * Draws one recipe card: a full-width surface with 14-unit corners in the scheme's r color at
     * half alpha, made clickable through a remembered py handler, with dz0 content built from
     * onClick and recipe.
     */
    public static final void MealSection(Recipe recipe, Function0<Unit> onClick, ml0 composer, int changed) {
        recipe.getClass();
        onClick.getClass();
        t02 composerImpl = (t02) composer;
        composerImpl.Z(-1129221746);
        // Two slots as in DayRow: recipe at bits 1-2 and onClick at bits 4-5; 18 is 2 + 16, so the
        // second argument of O is false only when both slots are unchanged and bit 0 is clear.
        int dirty = (composerImpl.f(recipe) ? 4 : 2) | changed | (composerImpl.h(onClick) ? 32 : 16);
        if (!composerImpl.O(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.R();
        } else {
            w90 colors = t05.M(bh0.b(((kh0) composerImpl.j(lh0.a)).r, 0.5f), composerImpl, 24576);
            p15 shape = q15.a(14.0f);
            sn3 modifier = gh5.b(sn3.Companion, 1.0f);
            // 0x70 covers bits 4 to 6, and the value 32 means bit 5 alone, as set when h(onClick)
            // reported a change; that forces a new py so the remembered handler always wraps the
            // current onClick.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickHandler = composerImpl.L();
            // kl0.b is what L() returns for a slot that has never been filled, so the handler is
            // created on first composition and stored with i0 for later ones.
            if (onClickChanged || clickHandler == kl0.b) {
                clickHandler = new py(onClick, (byte) 6);
                composerImpl.i0(clickHandler);
            }
            Function0<Unit> rememberedClick = (Function0<Unit>) clickHandler;
            modifier.getClass();
            rememberedClick.getClass();
            r56.b(gu2.f(modifier, new y80(rememberedClick, (byte) 5)), shape, colors, null, null,
                    kw2.M(-517205796, new dz0(onClick, recipe, (byte) 1), composerImpl), composerImpl, 196608, 24);
        }
        pr4 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ez0(recipe, onClick, changed, (byte) 1);
        }
    }

    /**
     * Builds the weekly plan screen inside one column: a header card, a list of the seven day
     * keys, a title for the chosen day, the three meal sections for that day, and a sheet while a
     * meal is chosen. Selection lives in three remembered holders, selectedDay starting at Senin,
     * selectedMeal starting null and expandedState starting false, which the header, day list and
     * meal list share. mealPlans and mealDetails are read through xi7.v so their current values
     * feed this composition.
     */
    public static final void WeeklyScheduleScreen(WeeklyPlanViewModel viewModel, ml0 composer, int changed) {
        t02 composerImpl = (t02) composer;
        composerImpl.Z(-410114869);
        int dirty = (composerImpl.h(viewModel) ? 4 : 2) | changed;
        if (!composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.R();
        } else {
            composerImpl.T();
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
            }
            composerImpl.q();
            lm5 mealPlansState = xi7.v(viewModel.mealPlans, composerImpl);
            pr3 detailsState = xi7.v(viewModel.mealDetails, composerImpl);
            // The day keys run from Senin to Minggu; they are also the dayName values meal plans
            // are matched against and the switch keys of localizeDayName.
            List days = CollectionsKt.listOf(new String[]{"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"});
            Object rememberedDay = composerImpl.L();
            o69 empty = kl0.b;
            // Each remembered holder is created only while its slot still holds kl0.b, so later
            // compositions reuse the same pr3 and keep the chosen value.
            if (rememberedDay == empty) {
                rememberedDay = gu3.j("Senin");
                composerImpl.i0(rememberedDay);
            }
            pr3 selectedDay = (pr3) rememberedDay;
            Object rememberedMeal = composerImpl.L();
            if (rememberedMeal == empty) {
                rememberedMeal = gu3.j(null);
                composerImpl.i0(rememberedMeal);
            }
            pr3 selectedMeal = (pr3) rememberedMeal;
            Object rememberedExpanded = composerImpl.L();
            if (rememberedExpanded == empty) {
                rememberedExpanded = gu3.j(Boolean.FALSE);
                composerImpl.i0(rememberedExpanded);
            }
            pr3 expandedState = (pr3) rememberedExpanded;
            pn3 modifierCompanion = sn3.Companion;
            so1 fillWidth = gh5.c;
            modifierCompanion.getClass();
            sn3 columnModifier = n69.J(fillWidth, 16.0f, 0.0f, 2);
            gq arrangement = j67.s;
            vh0 measurePolicy = th0.a(arrangement, v9.n, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            jc4 localMap = composerImpl.l();
            sn3 materializedModifier = gu2.D(composerImpl, columnModifier);
            lm0 nodeFactory = cl0.b;
            // Starts the column node: while S is true a new node comes from cl0.b, otherwise l0
            // reuses the existing node; the MiscUtils calls after it pass the measure policy,
            // local map, hash and modifier to that node.
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            MiscUtils.setIfChanged(composerImpl, cl0.f, measurePolicy);
            MiscUtils.setIfChanged(composerImpl, cl0.e, localMap);
            MiscUtils.setIfEnabled(composerImpl, hashCode, cl0.g);
            MiscUtils.setCallback(composerImpl, cl0.h);
            MiscUtils.setIfChanged(composerImpl, cl0.d, materializedModifier);
            dm3.b(composerImpl, gh5.c(modifierCompanion, 12.0f));
            w90 headerColors = t05.M(eh0.c, composerImpl, 24576);
            p15 headerShape = q15.a(20.0f);
            sn3 headerModifier = gh5.b(modifierCompanion, 1.0f);
            sj0 headerContent = kw2.M(-869680669, new zy2(viewModel, selectedDay, expandedState), composerImpl);
            r56.b(headerModifier, headerShape, headerColors, null, null, headerContent, composerImpl, 196614, 24);
            dm3.b(composerImpl, gh5.c(modifierCompanion, 14.0f));
            iq dayArrangement = new iq(8.0f, true, new eq((byte) 0));
            sn3 dayListModifier = gh5.b(modifierCompanion, 1.0f);
            Object dayItems = composerImpl.L();
            // Created once and never refreshed, so it keeps the days list from the first
            // composition together with the remembered selectedDay and expandedState holders;
            // later days lists have the same contents.
            if (dayItems == empty) {
                dayItems = new xu(days, selectedDay, expandedState, (byte) 13);
                composerImpl.i0(dayItems);
            }
            Function1<LazyListScope, Unit> dayContent = (Function1<LazyListScope, Unit>) dayItems;
            Object[] formatArgs = new Object[1];
            hd.c(dayListModifier, null, null, dayArrangement, null, null, false, null, dayContent, composerImpl, 805330950);
            dm3.b(composerImpl, gh5.c(modifierCompanion, 18.0f));
            // The localized day name fills the single format argument of the title string, so the
            // title follows the selected day.
            formatArgs[0] = localizeDayName((String) selectedDay.getValue(), composerImpl);
            String dayTitle = ns3.v(2131755455, formatArgs, composerImpl);
            uy5 titleStyle = ((o76) composerImpl.j(q76.a)).g;
            xx5.b(dayTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    uy5.a(titleStyle, 0L, 0L, rv1.u, null, 0L, null, 0L, null, null, 16777211), composerImpl, 0, 0, 65534);
            dm3.b(composerImpl, gh5.c(modifierCompanion, 12.0f));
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
            List meals = CollectionsKt.listOf(new Triple[]{new Triple("Sarapan", "🌅", ns3.u(R.string.meal_breakfast, composerImpl)),
                    new Triple("Makan Siang", "☀️", ns3.u(R.string.meal_lunch, composerImpl)),
                    new Triple("Makan Malam", "🌙", ns3.u(R.string.meal_dinner, composerImpl))});
            iq mealArrangement = new iq(12.0f, true, new eq((byte) 0));
            sn3 mealListModifier = gh5.b(sn3.Companion, 1.0f);
            boolean mealsChanged = composerImpl.f(meals) | composerImpl.h(dayMeals);
            Object mealItems = composerImpl.L();
            // Rebuilt when the composer reports meals or dayMeals as changed, since sb captures
            // both lists; otherwise the stored instance is reused.
            if (mealsChanged || mealItems == empty) {
                mealItems = new sb(meals, dayMeals, selectedDay, selectedMeal, (byte) 14);
                composerImpl.i0(mealItems);
            }
            hd.b(mealListModifier, null, null, mealArrangement, null, null, false, null, (Function1<LazyListScope, Unit>) mealItems, composerImpl, 24582, 494);
            // Closes the column node opened by b0, so the sheet below is emitted after the column
            // rather than inside it.
            composerImpl.p(true);
            Triple meal = (Triple) selectedMeal.getValue();
            // Both branches open a group with their own key and close it with p(false), keeping
            // the group structure balanced whether or not a meal is selected, and keeping the two
            // branches from being matched against each other.
            if (meal == null) {
                composerImpl.X(1456634483);
                composerImpl.p(false);
            } else {
                composerImpl.X(1456634484);
                String mealName = (String) meal.getFirst();
                String emoji = (String) meal.getSecond();
                String mealLabel = (String) meal.getThird();
                ue5 sheetState = in3.f(composerImpl);
                Object dismissHandler = composerImpl.L();
                if (dismissHandler == empty) {
                    // ar4 receives only the selectedMeal holder, the one piece of state the
                    // dismiss path needs to change.
                    dismissHandler = new ar4(selectedMeal, (byte) 3);
                    composerImpl.i0(dismissHandler);
                }
                in3.a((Function0<Unit>) dismissHandler, null, sheetState, 0.0f, null, 0L, 0L, 0L, null, null, null,
                        kw2.M(166336249, new tv4(mealLabel, mealName, viewModel, detailsState, emoji, selectedMeal), composerImpl),
                        composerImpl, 6);
                composerImpl.p(false);
            }
        }
        // The restart scope stores viewModel and changed in a z4, the same inputs this call
        // received.
        pr4 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new z4(viewModel, changed, (byte) 22);
        }
    }

    /**
     * Maps each day key to its string resource; every case opens a group with its own key and
     * closes it, so the composition shape stays consistent when the selected day changes. An
     * unknown key comes back unchanged after an empty group, and a null day throws
     * NullPointerException from the String switch.
     */
    public static final String localizeDayName(String day, ml0 composer) {
        switch (day) {
            case "Minggu": {
                t02 composerImpl = (t02) composer;
                composerImpl.X(210403326);
                String text = ns3.u(R.string.day_minggu, composerImpl);
                composerImpl.p(false);
                return text;
            }
            case "Selasa": {
                t02 composerImpl = (t02) composer;
                composerImpl.X(210394911);
                String text = ns3.u(R.string.day_selasa, composerImpl);
                composerImpl.p(false);
                return text;
            }
            case "Rabu": {
                t02 composerImpl = (t02) composer;
                composerImpl.X(210396545);
                String text = ns3.u(R.string.day_rabu, composerImpl);
                composerImpl.p(false);
                return text;
            }
            case "Jumat": {
                t02 composerImpl = (t02) composer;
                composerImpl.X(210399966);
                String text = ns3.u(R.string.day_jumat, composerImpl);
                composerImpl.p(false);
                return text;
            }
            case "Kamis": {
                t02 composerImpl = (t02) composer;
                composerImpl.X(210398272);
                String text = ns3.u(R.string.day_kamis, composerImpl);
                composerImpl.p(false);
                return text;
            }
            case "Sabtu": {
                t02 composerImpl = (t02) composer;
                composerImpl.X(210401600);
                String text = ns3.u(R.string.day_sabtu, composerImpl);
                composerImpl.p(false);
                return text;
            }
            case "Senin": {
                t02 composerImpl = (t02) composer;
                composerImpl.X(210393246);
                String text = ns3.u(R.string.day_senin, composerImpl);
                composerImpl.p(false);
                return text;
            }
            default:
                break;
        }
        t02 composerImpl = (t02) composer;
        composerImpl.X(210404833);
        composerImpl.p(false);
        return day;
    }
}
