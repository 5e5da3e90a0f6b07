/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** Volley error: the server answered with an error status. */
public class ServerError extends VolleyError {
    public ServerError() { super(); }
    public ServerError(NetworkResponse response) { super(response); }
    public ServerError(String message) { super(message); }
    public ServerError(String message, Throwable cause) { super(message, cause); }
    public ServerError(Throwable cause) { super(cause); }
}
