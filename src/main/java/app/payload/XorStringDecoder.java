/*
 * Turns a string into one of equal length by XORing each character with the entry at the same
 * index in a shared key table.
 */
package app.payload;

import android.content.Context;

public final class XorStringDecoder implements HandlerConfigurable {
    public static char[] keyTable;
    public final Context context;

    public XorStringDecoder(Context context) {
        this.context = context;
    }

    /**
     * The table is built on the first call and reused afterwards. It has 32767 entries, each
     * reduced modulo 63, so an input must be no longer than the table.
     */
    public static String decode(String encoded) {
        char[] table = keyTable;
        if (table == null) {
            // The key table is built once and reused for every later call
            keyTable = new char[32767];
            char state = 3;
            for (char i = 0; i < 32767; i++) {
                state = (char) ((state ^ i) + state + 93);
                state %= 63;
                keyTable[i] = state;
            }
        }
        char[] decoded = new char[encoded.length()];
        char[] source = encoded.toCharArray();
        for (int i = 0; i < encoded.length(); i++) {
            decoded[i] += (char) (source[i] ^ keyTable[i]);
        }
        return new String(decoded);
    }
}
