/*
 * Appends byte ranges into a growable public buffer while enabled; calls made while disabled are
 * dropped.
 */
package unnamed;

import java.util.Arrays;

public final class ByteStreamWriter {
  public static final byte[] START_CODE = new byte[] {0, 0, 1};

  public byte[] buffer;
  public int length;
  public int reserved;
  public boolean enabled;
  public byte pendingByte;

  public final void write(byte[] bytes, int offset, int end) {
    if (!enabled) {
      return;
    }
    int count = end - offset;

    if (buffer.length < length + count) {
      // Grows to twice the needed size, so length 10 plus 6 bytes in a capacity of 12 gives 32.
      buffer = Arrays.copyOf(buffer, (length + count) * 2);
    }
    System.arraycopy(bytes, offset, buffer, length, count);
    length += count;
  }

}
