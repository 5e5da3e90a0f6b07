/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** Volley error: the response could not be parsed. */
public class ParseError extends VolleyError {
    public ParseError() { super(); }
    public ParseError(NetworkResponse response) { super(response); }
    public ParseError(String message) { super(message); }
    public ParseError(String message, Throwable cause) { super(message, cause); }
    public ParseError(Throwable cause) { super(cause); }
}
