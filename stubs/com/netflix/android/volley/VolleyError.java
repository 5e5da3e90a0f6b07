/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** The base of every error the queue delivers; {@code a} is the server's response, when there was one. */
public class VolleyError extends Exception {
    public final NetworkResponse a;
    public long networkTimeMs;

    public VolleyError() { this.a = null; }
    public VolleyError(NetworkResponse response) { this.a = response; }
    public VolleyError(String message) { super(message); this.a = null; }
    public VolleyError(String message, Throwable cause) { super(message, cause); this.a = null; }
    public VolleyError(Throwable cause) { super(cause); this.a = null; }
}
