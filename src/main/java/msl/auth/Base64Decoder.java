package msl.auth;

/**
 * The Base64 decoding table and the four-to-three step that SessionCache decodes stored tokens with: each byte maps
 * to its 6-bit value, -5 for white space, -1 for the '=' padding, -9 for a byte that is not Base64.
 */
public final class Base64Decoder {
    public static final byte[] decodeTable = new byte[256];

    static {
        java.util.Arrays.fill(decodeTable, (byte) -9);
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < alphabet.length(); i++) {
            decodeTable[alphabet.charAt(i)] = (byte) i;
        }
        decodeTable[' '] = -5;
        decodeTable['\t'] = -5;
        decodeTable['\n'] = -5;
        decodeTable['\r'] = -5;
        decodeTable['\f'] = -5;
        decodeTable['='] = -1;
    }

    private Base64Decoder() {
    }

    /** Decodes four Base64 bytes of src at srcOffset into dest at destOffset; returns how many bytes it wrote (1 to 3). */
    public static int decodeQuantum(byte[] src, byte[] dest, int destOffset, int srcOffset) {
        int a = decodeTable[src[srcOffset] & 255] & 0x3f;
        int b = decodeTable[src[srcOffset + 1] & 255] & 0x3f;
        if (src[srcOffset + 2] == '=') {
            dest[destOffset] = (byte) ((a << 2) | (b >> 4));
            return 1;
        }
        int c = decodeTable[src[srcOffset + 2] & 255] & 0x3f;
        if (src[srcOffset + 3] == '=') {
            dest[destOffset] = (byte) ((a << 2) | (b >> 4));
            dest[destOffset + 1] = (byte) ((b << 4) | (c >> 2));
            return 2;
        }
        int d = decodeTable[src[srcOffset + 3] & 255] & 0x3f;
        dest[destOffset] = (byte) ((a << 2) | (b >> 4));
        dest[destOffset + 1] = (byte) ((b << 4) | (c >> 2));
        dest[destOffset + 2] = (byte) ((c << 6) | d);
        return 3;
    }
}
