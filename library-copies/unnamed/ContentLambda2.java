/*
 * Captures sixteen rendering parameters at construction and, when invoked with a composer and a
 * change value, forwards them with that composer to ContentComposables.render, returning
 * UnitValue.INSTANCE. Several constructor arguments arrive as int and are stored narrowed, then
 * widened or re-encoded on the way out.
 */
package unnamed;

/**
 * Two-argument lambda that renders the captured content parameters with the given composer.
 */
public final class ContentLambda2 extends LambdaBase implements FunctionTwo {
    public final String tag;
    public final ContentConfig config;
    public final long delayMs;
    public final long intervalMs;
    public final ContentStrategy strategy;
    public final long cacheMaxAge;
    public final ContentPolicy policy;
    public final long sizeBytes;
    public final byte flags;
    public final boolean enabled;
    public final int retries;
    public final boolean verbose;
    public final ContentListener listener;
    public final int requestCode;
    public final short priority;
    public final int mode;

    public ContentLambda2(
        String tag,
        ContentConfig config,
        long delayMs,
        long intervalMs,
        ContentStrategy strategy,
        long cacheMaxAge,
        ContentPolicy policy,
        long sizeBytes,
        int flags,
        boolean enabled,
        int retries,
        int verbose,
        ContentListener listener,
        int requestCode,
        int priority,
        int mode
    ) {
        super(2);
        this.tag = tag;
        this.config = config;
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
        this.strategy = strategy;
        this.cacheMaxAge = cacheMaxAge;
        this.policy = policy;
        this.sizeBytes = sizeBytes;
        // Keeps only the low 8 bits, so 300 is stored as 44.
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.retries = retries;
        // Any nonzero int means true; invoke turns it back into 1 or 0, so 5 comes back as 1.
        this.verbose = verbose != 0;
        this.listener = listener;
        this.requestCode = requestCode;
        // Keeps only the low 16 bits, so 70000 is stored as 4464.
        this.priority = (short) priority;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Number) changedArg).intValue();
        // Sets the lowest bit before adjustment, so a requestCode of 4 is passed in as 5.
        int updatedFlags = App.adjustFlags(requestCode | 1);
        int updatedPriority = App.adjustFlags(priority);
        int modeValue = mode;
        ContentComposables.render(tag, config, delayMs, intervalMs, strategy, cacheMaxAge, policy, sizeBytes,
        flags, enabled, retries, verbose ? 1 : 0, listener, composer, updatedFlags, updatedPriority, modeValue);
        return UnitValue.INSTANCE;
    }
}
