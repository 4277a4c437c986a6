/*
 * Holds four shared ByteMode constants, all built with the same byte 7 through ModeBase, so they
 * differ only as separate instances.
 */
package unnamed;

public final class ByteMode extends ModeBase {
    public static final ByteMode MODE_PRIMARY = new ByteMode((byte) 7);
    public static final ByteMode MODE_SECONDARY = new ByteMode((byte) 7);
    public static final ByteMode MODE_TERTIARY = new ByteMode((byte) 7);
    public static final ByteMode MODE_QUATERNARY = new ByteMode((byte) 7);

    public ByteMode(byte b) {
        super(b);
    }
}
