package unnamed;

public abstract class MetadataStringDecoder {
    static {
        String use8to7 = null;
        try {
            use8to7 = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException e) {}
        "true".equals(use8to7);
    }

    public static byte[] decodeStrings(String[] strings) {
        if (strings.length > 0 && !strings[0].isEmpty()) {
            char first = strings[0].charAt(0);
            if (first == 0) {
                // A leading '\0' marks strings that hold the raw bytes unchanged
                String[] copy = (String[]) strings.clone();
                copy[0] = copy[0].substring(1);
                int length = 0;
                for (String string : copy) {
                    length += string.length();
                }
                byte[] data = new byte[length];
                int position = 0;
                for (String string : copy) {
                    int stringLength = string.length();
                    int j = 0;
                    while (j < stringLength) {
                        // The byte cast keeps only a character's low 8 bits.
                        data[position] = (byte) string.charAt(j);
                        j++;
                        position++;
                    }
                }
                return data;
            }

            if (first == '\uffff') {
                // Cloning keeps the caller's array unchanged when the marker is removed.
                strings = (String[]) strings.clone();
                strings[0] = strings[0].substring(1);
            }
        }

        return decodeString(strings);
    }

    private static byte[] decodeString(String[] strings) {
        int length = 0;
        int count = strings.length;

        for (int i = 0; i < count; ++i) {
            length += strings[i].length();
        }

        byte[] data = new byte[length];
        int position = 0;

        for (int i = 0; i < count; ++i) {
            String string = strings[i];
            int stringLength = string.length();

            for (int j = 0; j < stringLength; ++j) {
                data[position] = (byte) string.charAt(j);
                ++position;
            }
        }

        return decodeString(data);
    }

    /**
     * Unpacks 7-bit encoded characters into 8-bit bytes.
     */
    private static byte[] decodeString(byte[] data) {
        int length = data.length;

        for (int i = 0; i < length; ++i) {
            // Shifts each byte down by one modulo 128: 1 becomes 0 and 0 becomes 127.
            data[i] = (byte) (data[i] + 127 & 127);
        }

        // Every 8 input bytes carry 56 bits, giving 7 output bytes; 10 inputs give 8.
        int resultLength = length * 7 / 8;
        byte[] result = new byte[resultLength];
        int position = 0;
        int shift = 0;

        for (int j = 0; j < resultLength; ++j) {
            int low = (data[position] & 255) >>> shift;
            int next = position + 1;
            byte nextByte = data[next];
            int nextShift = shift + 1;
            // Output byte j takes the 7 - shift bits left in the current byte plus the low shift +
            // 1 bits of the next one, so at shift 0 it is byte 0 with bit 0 of byte 1 as bit 7.
            result[j] = (byte) (low + ((nextByte & (1 << nextShift) - 1) << 7 - shift));
            // At shift 6 the next byte is used up whole, so both bytes are skipped.
            if (shift == 6) {
                position += 2;
                shift = 0;
            } else {
                position = next;
                shift = nextShift;
            }
        }

        return result;
    }
}
