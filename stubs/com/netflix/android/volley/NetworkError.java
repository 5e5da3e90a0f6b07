/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** Volley error: the network failed while the request ran. */
public class NetworkError extends VolleyError {
    public NetworkError() { super(); }
    public NetworkError(NetworkResponse response) { super(response); }
    public NetworkError(String message) { super(message); }
    public NetworkError(String message, Throwable cause) { super(message, cause); }
    public NetworkError(Throwable cause) { super(cause); }
}
