/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

import java.util.Collections;
import java.util.Map;

/** A raw HTTP response: {@code a} the status code, {@code b} the body, {@code c} the headers. */
public class NetworkResponse {
    public final int a;
    public final byte[] b;
    public final Map<String, String> c;
    public final boolean notModified;
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        this.a = statusCode;
        this.b = data;
        this.c = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this(statusCode, data, headers, false, 0);
    }

    public NetworkResponse(byte[] data) {
        this(200, data, null);
    }
}
