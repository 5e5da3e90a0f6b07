/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley.toolbox;

/** The fork's string helper: {@code a(prefix, text)} joins two strings. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String prefix, String text) {
        return String.valueOf(prefix) + text;
    }
}
