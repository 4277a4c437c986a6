// Obfuscated Compose layout names that the compiled Java calls, written in Java because their real API
// (ComposeUiNode, the Column/Row/Box measure policies, RowScopeInstance) is published to inline code only.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: d SetModifier, f SetMeasurePolicy. */
final class cl0 {
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;
    static final Function2<ComposeUiNode, Object, Unit> d = (node, value) -> { NODE.getSetModifier().invoke(node, ((sn3) value).m); return Unit.INSTANCE; };
    static final Function2<ComposeUiNode, Object, Unit> f = (node, value) -> { NODE.getSetMeasurePolicy().invoke(node, (MeasurePolicy) ((Boxed) value).value); return Unit.INSTANCE; };
}

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
final class th0 {
    static vh0 a(gq arrangement, dz alignment, Composer composer, int changed) {
        return new vh0(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.value, (Alignment.Horizontal) alignment.value, composer, changed));
    }
}

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment); the arrangement comes as gq or as the merged o69. */
final class y15 {
    static z15 a(Boxed arrangement, ez alignment, Composer composer, int changed) {
        return new z15(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.value, (Alignment.Vertical) alignment.value, composer, changed));
    }
}

/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
final class y10 {
    static aj3 c(fz alignment, boolean propagateMinConstraints) {
        return new aj3(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) alignment.value, propagateMinConstraints));
    }
}

/** RowScope.weight(weight, fill) (LayoutWeightElement). */
final class n43 extends sn3 {
    n43(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}

