/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.AuthFailureError;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.NoConnectionError;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.RetryPolicy;
import com.netflix.android.volley.ServerError;
import com.netflix.android.volley.TimeoutError;
import com.netflix.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

/**
 * Runs a request on an HttpStack, retrying by the request's RetryPolicy. {@code a(request, headers)} is the hook where
 * subclasses add headers before each attempt. With {@code throttleEnabled} the body is read through ControlledInputStream.
 */
public class BasicNetwork implements Network {
    public static volatile boolean throttleEnabled;

    protected final HttpStack mHttpStack;

    public BasicNetwork(HttpStack httpStack) {
        this.mHttpStack = httpStack;
    }

    /** Adds headers for one attempt of {@code request}. */
    public void a(Request request, HashMap headers) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long start = System.currentTimeMillis();
        while (true) {
            HttpResponse httpResponse = null;
            byte[] content = null;
            Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
            try {
                HashMap extra = new HashMap();
                a(request, extra);
                httpResponse = mHttpStack.a(request, extra);
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                for (Header header : httpResponse.getAllHeaders()) headers.put(header.getName(), header.getValue());
                HttpEntity entity = httpResponse.getEntity();
                content = entity != null ? readBody(entity) : new byte[0];
                long elapsed = System.currentTimeMillis() - start;
                if (statusCode < 200 || statusCode > 299) throw new IOException("HTTP " + statusCode);
                return new NetworkResponse(statusCode, content, headers, false, elapsed);
            } catch (SocketTimeoutException e) {
                retry(request, new TimeoutError(e));
            } catch (IOException e) {
                if (httpResponse == null) throw new NoConnectionError(e);
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                NetworkResponse networkResponse = new NetworkResponse(statusCode, content, headers, false,
                        System.currentTimeMillis() - start);
                if (statusCode == 401 || statusCode == 403) {
                    retry(request, new AuthFailureError(networkResponse));
                } else {
                    throw new ServerError(networkResponse);
                }
            }
        }
    }

    private static void retry(Request<?> request, VolleyError error) throws VolleyError {
        RetryPolicy policy = request.l;
        if (policy == null) throw error;
        policy.a(error);
    }

    private static byte[] readBody(HttpEntity entity) throws IOException {
        InputStream in = entity.getContent();
        if (in == null) return new byte[0];
        if (throttleEnabled) in = new ControlledInputStream(in);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
