/*
 * Applies functions through a Composer, and chooses badge colors from keywords in an item name.
 * Whether a function is applied depends on whether the composer is inserting and, for
 * setIfChanged, on its remembered value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MiscUtils {
    /**
     * Always applies, with Unit as the value and the callback wrapped in a CallbackHolder built
     * with byte 5.
     */
    public static final <T> void setCallback(Composer composer, Function1<T, Unit> callback) {
        composer.apply(Unit.INSTANCE, new CallbackHolder<T>(callback, (byte) 5));
    }

    /**
     * Applies only while the composer is inserting; on any later pass the call does nothing.
     */
    public static final <T> void setIfEnabled(Composer composer, Integer position, Function2<T, Integer, Unit> function) {
        if (!composer.getInserting()) {
            return;
        }
        composer.apply(position, function);
    }

    /**
     * Returns early only when the composer is not inserting and the value is unchanged. In every
     * other case the value is stored before the function is applied with it.
     */
    public static final <T, V> void setIfChanged(Composer composer, Function2<T, V, Unit> function, V t) {
        if (!composer.getInserting() && Intrinsics.areEqual(composer.rememberedValue(), t)) {
            return;
        }
        composer.updateRememberedValue(t);
        composer.apply(t, function);
    }

    /**
     * Tests keyword groups in a fixed order, using case-insensitive substring matches, and returns
     * the colors of the first group that matches; names that match none get the OTHER colors.
     * Because order decides, "Susu Ayam" hits the second group and gets the PROTEIN colors, not
     * DAIRY. A short keyword like Mi matches any name that contains "mi" in any case.
     */
    public static final CategoryBadgeColors categorize(String itemName) {
        if (!StringsKt.contains(itemName, "Sayur", true) && !StringsKt.contains(itemName, "Buah", true)) {
            if (!StringsKt.contains(itemName, "Daging", true) && !StringsKt.contains(itemName, "Ikan", true) && !StringsKt.contains(itemName, "Ayam", true) && !StringsKt.contains(itemName, "Telur", true)) {
                if (!StringsKt.contains(itemName, "Bumbu", true) && !StringsKt.contains(itemName, "Rempah", true) && !StringsKt.contains(itemName, "Minyak", true)) {
                    if (!StringsKt.contains(itemName, "Susu", true) && !StringsKt.contains(itemName, "Olahan", true) && !StringsKt.contains(itemName, "Keju", true) && !StringsKt.contains(itemName, "Minuman", true)) {
                        if (!StringsKt.contains(itemName, "Karbo", true) && !StringsKt.contains(itemName, "Beras", true) && !StringsKt.contains(itemName, "Mi", true) && !StringsKt.contains(itemName, "Tepung", true)) {
                            return new CategoryBadgeColors(CategoryColors.OTHER_PRIMARY, CategoryColors.OTHER_SECONDARY, CategoryColors.OTHER_TERTIARY);
                        }
                        return new CategoryBadgeColors(CategoryColors.STAPLE_PRIMARY, CategoryColors.STAPLE_SECONDARY, CategoryColors.STAPLE_TERTIARY);
                    }
                    return new CategoryBadgeColors(CategoryColors.DAIRY_PRIMARY, CategoryColors.DAIRY_SECONDARY, CategoryColors.DAIRY_TERTIARY);
                }
                return new CategoryBadgeColors(CategoryColors.SEASONING_PRIMARY, CategoryColors.SEASONING_SECONDARY, CategoryColors.SEASONING_TERTIARY);
            }
            return new CategoryBadgeColors(CategoryColors.PROTEIN_PRIMARY, CategoryColors.PROTEIN_SECONDARY, CategoryColors.PROTEIN_TERTIARY);
        }
        return new CategoryBadgeColors(CategoryColors.PRODUCE_PRIMARY, CategoryColors.PRODUCE_SECONDARY, CategoryColors.PRODUCE_TERTIARY);
    }
}
