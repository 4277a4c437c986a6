/*
 * Wraps each name and message in a v28 and hands it to the d2 base. Because x is synchronized,
 * concurrent recordings run one at a time.
 */
package unnamed;

import java.util.Set;

public final class EventRecorder extends d2 implements vd7 {
    public EventRecorder(Set loggers) {
        super(loggers);
    }

    @Override
    public final synchronized void x(String name, String message) {
        S2(new v28(name, message, (byte) 29));
    }
}
