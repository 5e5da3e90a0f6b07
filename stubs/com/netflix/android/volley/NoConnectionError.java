/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** Volley error: no connection could be made. */
public class NoConnectionError extends NetworkError {
    public NoConnectionError() { super(); }
    public NoConnectionError(NetworkResponse response) { super(response); }
    public NoConnectionError(String message) { super(message); }
    public NoConnectionError(String message, Throwable cause) { super(message, cause); }
    public NoConnectionError(Throwable cause) { super(cause); }
}
