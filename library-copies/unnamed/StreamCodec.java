package unnamed;

import java.io.EOFException;

public interface StreamCodec {

    void skip(long offset);

    void writeField(int index, long value);

    /**
     * readFrom can fail with EOFException or five other checked types.
     */
    boolean readFrom(sr6 input, long limit) throws EOFException, cr8, g29, kp8, q59, s09;
}
