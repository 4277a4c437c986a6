/*
 * Packs five arguments and a kind into a Function2, so that invoking it with a composer and a flag
 * re-runs the text field call with those arguments; the typed constructor is the path that sets
 * kind 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart of TextFields.SingleLineTextField (kind 1); another kind does nothing. The five slots
 * hold the field's arguments and are cast to their types in invoke, so a mismatched slot fails
 * there with ClassCastException.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The changed parameter is not stored; invoke always passes updateChangedFlags(1) instead.
     */
    public ContentLambda(String first, Function1<String, Unit> second, Modifier third, String fourth, Function1<String, Unit> fifth, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                // Only the flag's non-nullness is checked here; a null flag throws
                // NullPointerException before the field call.
                changedArg.getClass();
                TextFields.SingleLineTextField((String) this.first, (Function1<String, Unit>) this.second, (Modifier) this.third, (String) this.fourth,
                        (Function1<String, Unit>) this.fifth, composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
        return unit;
    }

    /**
     * Accepts any kind and any slot contents; no cast happens until invoke, and then only for kind
     * 1.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
