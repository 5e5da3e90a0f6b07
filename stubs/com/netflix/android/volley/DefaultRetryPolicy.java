/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** Retries with a timeout that grows by the backoff multiplier on each attempt. */
public class DefaultRetryPolicy implements RetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 2500;
    public static final int DEFAULT_MAX_RETRIES = 1;
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    private int currentTimeoutMs;
    private int currentRetryCount;
    private final int maxNumRetries;
    private final float backoffMultiplier;

    public DefaultRetryPolicy() { this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT); }

    public DefaultRetryPolicy(int initialTimeoutMs, float backoffMultiplier) {
        this(initialTimeoutMs, DEFAULT_MAX_RETRIES, backoffMultiplier);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override public int a() { return currentTimeoutMs; }

    @Override public int b() { return currentRetryCount; }

    @Override public void a(VolleyError error) throws VolleyError {
        currentRetryCount++;
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        if (currentRetryCount > maxNumRetries) throw error;
    }
}
