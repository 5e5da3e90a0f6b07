/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** Volley error: the server refused the credentials (401/403). */
public class AuthFailureError extends VolleyError {
    public AuthFailureError() { super(); }
    public AuthFailureError(NetworkResponse response) { super(response); }
    public AuthFailureError(String message) { super(message); }
    public AuthFailureError(String message, Throwable cause) { super(message, cause); }
    public AuthFailureError(Throwable cause) { super(cause); }
}
