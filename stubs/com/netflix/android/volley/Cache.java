/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** The response cache of a queue. */
public interface Cache {
    void initialize();
}
