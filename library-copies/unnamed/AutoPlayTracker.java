/*
 * Sends at most one flush event per tracker to the d2 base, built from the config's aj9 info.
 * Either t() or d() can trigger it, depending on the config's state value b.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AutoPlayTracker extends d2 implements az7, rz7 {

    public final ak8 config;

    public final AtomicBoolean flushScheduled = new AtomicBoolean();

    public AutoPlayTracker(Set set, ak8 config) {
        super(set);
        this.config = config;
    }

    /**
     * A Boolean read from ua7.d for x97.w7 is checked first. Then compareAndSet lets only the
     * first caller through. That caller returns silently if info is null or its o is not 3, and no
     * later call ever emits.
     */
    public final void scheduleFlush() {
        r97 flag = x97.w7;
        ua7 flags = ua7.d;
        if (((Boolean) flags.c.a(flag)).booleanValue() && this.flushScheduled.compareAndSet(false, true)) {
            aj9 info = this.config.e0;
            if (info == null || info.o != 3) {
                return;
            }
            S2(new zp8(info, (byte) 28));
        }
    }

    @Override
    public final void t() {
        int i = this.config.b;
        // States 2, 4, 5, 6 and 7 trigger the flush here; state 1 is handled by d().
        if (i == 2 || i == 5 || i == 4 || i == 6 || i == 7) {
            scheduleFlush();
        }
    }

    @Override
    public final void d() {
        if (this.config.b == 1) {
            scheduleFlush();
        }
    }
}
