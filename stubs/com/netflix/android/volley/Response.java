/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

/** A parsed response: either a result or an error. */
public class Response<T> {
    public final T result;
    public final VolleyError error;

    private Response(T result, VolleyError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result) { return new Response<T>(result, null); }

    public static <T> Response<T> error(VolleyError error) { return new Response<T>(null, error); }

    public boolean isSuccess() { return error == null; }
}
