/*
 * Holds content as optional text plus a flag saying whether it came from bytes.
 */
package unnamed;

import java.util.Objects;

public final class ContentSource {
    public final String text;
    public final boolean isBytes;

    /**
     * The bytes are only null-checked; the resulting source has null text and isBytes set to true.
     */
    public ContentSource(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.text = null;
        this.isBytes = true;
    }

    public ContentSource(String text) {
        this.text = text;
        this.isBytes = false;
    }

    public ContentSource(String text, boolean isBytes) {
        this.text = text;
        this.isBytes = isBytes;
    }

    /**
     * Behaves like the (String, boolean) constructor, with the arguments in the other order.
     */
    public ContentSource(boolean isBytes, String text) {
        this.isBytes = isBytes;
        this.text = text;
    }
}
