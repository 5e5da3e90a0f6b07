package com.netflix.mediaclient.util;

/** String checks; c() is the obfuscated name of isEmpty(). */
public final class StringUtil2 {
    private StringUtil2() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean c(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean safeEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
