/*
 * Supplies border values in two forms. One is the shared filledBorder and outlinedBorder
 * constants, which have NaN size and the bh0.g color. The other is rememberBorder, which either
 * keeps a ve4 stored in the composer or returns an a05. Which path it takes depends on the Boolean
 * the composer returns for the thinStroke key. Every path opens with X(-1280632857) and closes
 * with p(false) before returning.
 */
package unnamed;

public abstract class BorderDefaults {

    public static final a05 filledBorder;
    public static final yf1 thickStroke;
    public static final yf1 thinStroke;

    public static final a05 outlinedBorder;

    static {
        lm0 thinDefault = lm0.O;
        thinStroke = new yf1(thinDefault, (byte) 1);
        lm0 thickDefault = lm0.N;
        thickStroke = new yf1(thickDefault, (byte) 0);
        sc1.Companion.getClass();
        bh0.Companion.getClass();
        long unspecifiedColor = bh0.g;
        // The two constants differ only in the filled flag, which lets rememberBorder hand them
        // back whenever size is NaN.
        filledBorder = new a05(true, Float.NaN, unspecifiedColor);
        outlinedBorder = new a05(false, Float.NaN, unspecifiedColor);
    }

    /**
     * Bit 1 of defaultMask resets filled to true and bit 2 resets size to NaN. For example, a mask
     * of 3 yields a filled border with NaN size, whatever was passed.
     */
    public static final xe2 rememberBorder(boolean filled, float size, ml0 composer, int changed, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            filled = true;
        }
        if ((defaultMask & 2) != 0) {
            sc1.Companion.getClass();
            size = Float.NaN;
        }
        ah0 colorCompanion = bh0.Companion;
        colorCompanion.getClass();
        long color = bh0.g;
        g34 ignoredLocal = rl0.a;
        t02 group = (t02) composer;
        group.X(-1280632857);
        xe2 result;
        if ((Boolean) group.j(BorderDefaults.thinStroke)) {
            f46 ignoredToken = yz4.a;
            pr3 colorState = gu3.l(new bh0(color), group);
            // recreate the remembered value when either argument changed
            int invalid = ((changed & 0xe ^ 6) > 4 && group.g(filled) || (changed & 6) == 4 ? 1 : 0)
                    | (((changed & 0x70 ^ 0x30) <= 32 || !group.c(size)) && (changed & 0x30) != 32 ? 0 : 1);
            // When L() returns kl0.b there is no stored value, so a new ve4 is built and saved
            // with i0. The same happens when invalid is set; otherwise the stored ve4 is reused.
            Object remembered = group.L();
            if (invalid != 0 || remembered == kl0.b) {
                if (invalid == 0) {
                    ml0.Companion.getClass();
                }
                remembered = new ve4(filled, size, colorState);
                group.i0(remembered);
            } else {
                ml0.Companion.getClass();
            }
            result = (ve4) remembered;
        } else {
            sc1.Companion.getClass();
            // With a NaN size the shared constant is returned, so no new a05 is allocated.
            if (sc1.b(size, Float.NaN)) {
                colorCompanion.getClass();
                if (h86.a(color, color)) {
                    result = filled ? filledBorder : outlinedBorder;
                    // The early return must close the group itself, because the p(false) at the
                    // end is skipped.
                    group.p(false);
                    return result;
                }
            }
            // Any explicit size gets a fresh a05 with the given filled flag and the bh0.g color.
            result = new a05(filled, size, color);
        }
        group.p(false);
        return result;
    }
}
