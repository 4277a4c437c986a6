/*
 * Small value type wrapping a byte of flag bits, equal and hashed by those bits, whose toString
 * names the three single values and lists the members of any other combination.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LineBreak {
    public static final LineBreakCompanion Companion = new LineBreakCompanion();
    public static final List ALL_BREAKS = l67.F(new LineBreak[]{new LineBreak(1), new LineBreak(2), new LineBreak(4)});
    public final byte bits;

    public final boolean equals(Object obj) {
        if (!(obj instanceof LineBreak) || this.bits != ((LineBreak) obj).bits) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.bits);
    }

    public final String toString() {
        byte value = this.bits;
        if (value == 1) {
            return "CR";
        }
        if (value == 2) {
            return "LF";
        }
        if (value == 4) {
            return "CRLF";
        }
        // Combined modes list every single mode they contain
        List arrayList = new ArrayList();
        for (Object next : ALL_BREAKS) {
            byte otherBits = ((LineBreak) next).bits;
            // A single value counts as contained when OR-ing it in changes nothing: bits 3 gives
            // "[CR, LF]" because 4|3 is 7, and bits 0 gives "[]".
            if ((otherBits | value) == value) {
                arrayList.add(next);
            }
        }
        return arrayList.toString();
    }

    public LineBreak(int bits) {
        this.bits = (byte) bits;
    }
}
