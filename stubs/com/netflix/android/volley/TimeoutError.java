/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** Volley error: the connection or the read timed out. */
public class TimeoutError extends VolleyError {
    public TimeoutError() { super(); }
    public TimeoutError(NetworkResponse response) { super(response); }
    public TimeoutError(String message) { super(message); }
    public TimeoutError(String message, Throwable cause) { super(message, cause); }
    public TimeoutError(Throwable cause) { super(cause); }
}
