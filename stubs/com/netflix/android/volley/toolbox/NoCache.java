/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Cache;

/** A cache that keeps nothing. */
public class NoCache implements Cache {
    @Override
    public void initialize() {
    }
}
