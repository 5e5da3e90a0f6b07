/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Request;

import java.util.HashMap;

import org.apache.http.HttpResponse;

/**
 * Performs one request: {@code a(request, additionalHeaders)}. The fork declares no checked exceptions here (its
 * callers override it without any); an IOException or AuthFailureError still propagates as it is.
 */
public interface HttpStack {
    HttpResponse a(Request<?> request, HashMap additionalHeaders);
}
