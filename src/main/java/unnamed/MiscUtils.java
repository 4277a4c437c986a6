package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.InputEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

public abstract class MiscUtils {
    public static final void setCallback(Observable ml, DrawCacheCallback callback) {
        ((ObservableImpl) ml).apply(NoValue.INSTANCE, new CallbackHolder(callback, (byte) 5));
    }

    public static final void setIfEnabled(Observable ml, Integer position, FunctionTwo function) {
        if (!((ObservableImpl) ml).enabled) {
            return;
        }
        ((ObservableImpl) ml).apply(position, function);
    }

    /**
     * Returns early only when the observable is disabled and the value is unchanged. In every
     * other case the value is stored before the function is applied with it.
     */
    public static final void setIfChanged(Observable ml, FunctionTwo function, Object t) {
        if (!((ObservableImpl) ml).enabled && Objects2.areEqual(((ObservableImpl) ml).currentValue(), t)) {
            return;
        }
        ObservableImpl impl = (ObservableImpl) ml;
        impl.updateValue(t);
        impl.apply(t, function);
    }

    /**
     * Checks groups in a fixed order and the first substring hit wins, so order matters. "Minyak
     * Goreng" lands in the seasoning group before the short "Mi" staple check is reached. Names
     * matching nothing get the OTHER colors.
     */
    public static final ShapeOwner categorize(String itemName) {
        if (!StringSearch.contains(itemName, "Sayur", true) && !StringSearch.contains(itemName, "Buah", true)) {
            if (!StringSearch.contains(itemName, "Daging", true) && !StringSearch.contains(itemName, "Ikan", true) && !StringSearch.contains(itemName, "Ayam", true) && !StringSearch.contains(itemName, "Telur", true)) {
                if (!StringSearch.contains(itemName, "Bumbu", true) && !StringSearch.contains(itemName, "Rempah", true) && !StringSearch.contains(itemName, "Minyak", true)) {
                    if (!StringSearch.contains(itemName, "Susu", true) && !StringSearch.contains(itemName, "Olahan", true) && !StringSearch.contains(itemName, "Keju", true) && !StringSearch.contains(itemName, "Minuman", true)) {
                        if (!StringSearch.contains(itemName, "Karbo", true) && !StringSearch.contains(itemName, "Beras", true) && !StringSearch.contains(itemName, "Mi", true) && !StringSearch.contains(itemName, "Tepung", true)) {
                            return new ShapeOwner(CategoryColors.OTHER_PRIMARY, CategoryColors.OTHER_SECONDARY, CategoryColors.OTHER_TERTIARY);
                        }
                        return new ShapeOwner(CategoryColors.STAPLE_PRIMARY, CategoryColors.STAPLE_SECONDARY, CategoryColors.STAPLE_TERTIARY);
                    }
                    return new ShapeOwner(CategoryColors.DAIRY_PRIMARY, CategoryColors.DAIRY_SECONDARY, CategoryColors.DAIRY_TERTIARY);
                }
                return new ShapeOwner(CategoryColors.SEASONING_PRIMARY, CategoryColors.SEASONING_SECONDARY, CategoryColors.SEASONING_TERTIARY);
            }
            return new ShapeOwner(CategoryColors.PROTEIN_PRIMARY, CategoryColors.PROTEIN_SECONDARY, CategoryColors.PROTEIN_TERTIARY);
        }
        return new ShapeOwner(CategoryColors.PRODUCE_PRIMARY, CategoryColors.PRODUCE_SECONDARY, CategoryColors.PRODUCE_TERTIARY);
    }
}
