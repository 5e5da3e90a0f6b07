/*
 * Keeps an owned copy of the leading bytes of an input array and offers a decoder that XORs each
 * character with a key table built lazily.
 */
package codec.bytes;

public final class ByteBlob {
    public static char[] decodeTable;

    public final byte[] data;

    public ByteBlob(byte[] input, int length) {
        // Only the first length bytes are copied; a length larger than input.length makes
        // arraycopy throw IndexOutOfBoundsException.
        this.data = new byte[length];
        System.arraycopy(input, 0, data, 0, length);

    }

    // XORs each character with a generated key table.
    public static String decodeString(String raw) {
        // The table is built on the first call and reused afterwards; input longer than its 32767
        // entries throws ArrayIndexOutOfBoundsException.
        if (decodeTable == null) {
            decodeTable = new char[32767];
            char state = (char) 3;
            for (int i = 0; i < decodeTable.length; i++) {
                state = (char) ((state + (state ^ i) + 91) % 63);
                decodeTable[i] = state;
            }
        }

        char[] result = new char[raw.length()];
        char[] rawCharArray = raw.toCharArray();
        for (int i = 0; i < raw.length(); i++) {
            result[i] += (char) (rawCharArray[i] ^ decodeTable[i]);
        }

        return new String(result);
    }
}
