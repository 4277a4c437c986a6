// The Compose runtime's updateChangedFlags, for the Kotlin restart lambdas: the runtime publishes it to
// compiled composables only, so Kotlin source cannot call it.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

final class ComposeRuntime {
    private ComposeRuntime() {
    }

    static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
