/*
 * Builds a ChaCha20Poly1305 cipher pair from one key. If f54.y(1) is false, the constructor
 * reports the FIPS message and throws. Otherwise field a gets a mode-1 wz8 and b gets a mode-0
 * wz8; a variant of 0 keeps byte 0, and any other variant becomes 1.
 */
package unnamed;

public final class ChaChaCipherFactory extends q3 {
    public final byte variant;

    public ChaChaCipherFactory(byte[] key, byte variant) {
        super();
        this.variant = variant;
        if (!f54.y(1)) {
            hh7.e("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }
        this.a = o(1, key);
        this.b = o(0, key);
    }

    @Override
    public final e6 o(int mode, byte[] key) {
        switch (this.variant) {
            case 0:
                return new wz8(key, mode, (byte) 0);
            default:
                return new wz8(key, mode, (byte) 1);
        }
    }
}
