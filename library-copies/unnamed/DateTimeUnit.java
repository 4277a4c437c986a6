package unnamed;

import kotlinx.datetime.DateTimeUnit$Companion;

@rb5(with = z01.class)
public abstract class DateTimeUnit {

    public static final DateTimeUnit$Companion Companion = new DateTimeUnit$Companion();
    public static final v01 DAY;

    /**
     * Returns str alone for a count of 1 and prefixes the count otherwise, so formatCount(3,
     * "DAY") gives "3-DAY".
     */
    public static String formatCount(int i, String str) {
        if (i == 1) {
            return str;
        }
        return i + "-" + str;
    }

    static {
        // multiplyExact throws ArithmeticException on overflow. The largest product here is 12 *
        // 100 = 1200 for the last w01, and DAY is the v01 with count 1.
        new x01(1L).b(1000).b(1000).b(1000).b(60).b(60);
        DAY = new v01(1);
        new v01(Math.multiplyExact(1, 7));
        new w01(1);
        new w01(Math.multiplyExact(1, 3));
        int months = Math.multiplyExact(1, 12);
        new w01(months);
        new w01(Math.multiplyExact(months, 100));
    }
}
