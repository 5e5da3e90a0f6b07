/*
 * Wrappers over android.util.Base64: encoding uses NO_WRAP so there are no line breaks, decoding
 * uses DEFAULT, and null maps to an empty string.
 */
package msl.auth;

import android.util.Base64;

public abstract class Base64Utils {
    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }

    public static String encodeBase64OrEmpty(byte[] bytes) {
        return bytes != null ? Base64.encodeToString(bytes, Base64.NO_WRAP) : "";
    }
}
