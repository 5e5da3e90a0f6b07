/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** How a request is retried: {@code a()} the current timeout, {@code b()} the retries made so far. */
public interface RetryPolicy {
    int a();

    int b();

    /** Counts one more attempt, or throws the error when no attempt is left. */
    void a(VolleyError error) throws VolleyError;
}
