/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * One HTTP request and how its answer is parsed and delivered. The fork's names: {@code c} the method,
 * {@code l} the retry policy, {@code m} the open connection; {@code a(NetworkResponse)} parses,
 * {@code a(T)} / {@code a(VolleyError)} deliver, {@code b(VolleyError)} maps a network error,
 * {@code d()} the body content type, {@code f()} the headers, {@code h()} the form parameters,
 * {@code o()} the traffic-stats tag, {@code p()} the URL, {@code t()} turns the cache off.
 */
public abstract class Request<T> implements Comparable<Request<T>> {
    /** A request's priority in the queue. */
    public enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    public final int c;
    public RetryPolicy l;
    public HttpURLConnection m;
    private String n;
    private boolean shouldCache = true;
    private volatile boolean canceled;
    private Integer sequence;
    private RequestQueue queue;
    private Object tag;

    public Request(int method) {
        this.c = method;
        this.l = new DefaultRetryPolicy();
    }

    public Request(int method, String url) {
        this(method);
        this.n = url;
    }

    /** Resolves {@code url} against {@code base} (a redirect's Location may be relative). */
    public static String a(String base, String url) {
        if (base == null || url == null) return url;
        try {
            return URI.create(base).resolve(url).toString();
        } catch (IllegalArgumentException e) {
            return url;
        }
    }

    public abstract Response<T> a(NetworkResponse response);

    public abstract void a(T response);

    public void a(VolleyError error) {
    }

    /** Follows a redirect to {@code url}. */
    public void a(String url) {
        this.n = a(this.n, url);
    }

    public VolleyError b(VolleyError error) {
        return error;
    }

    /** The body: the form-encoded parameters of {@link #h()}, or null. */
    public byte[] b() throws AuthFailureError {
        Map<String, String> params = h();
        if (params == null || params.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() == null || e.getValue() == null) continue;
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                  .append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            return sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public String d() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public Map<String, String> f() throws AuthFailureError {
        return Collections.emptyMap();
    }

    public Map<String, String> h() throws AuthFailureError {
        return null;
    }

    public int o() {
        return 0;
    }

    public String p() {
        return n;
    }

    /** The timeout of the current attempt. */
    public final int q() {
        return l.a();
    }

    public final void t() {
        this.shouldCache = false;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    public RetryPolicy getRetryPolicy() {
        return l;
    }

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        this.l = retryPolicy;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    final void setRequestQueue(RequestQueue queue) {
        this.queue = queue;
    }

    void finish(String tag) {
        if (queue != null) queue.finish(this);
    }

    @Override
    public int compareTo(Request<T> other) {
        return this.sequence - other.sequence;
    }

    @Override
    public String toString() {
        return (canceled ? "[X] " : "[ ] ") + p() + " " + sequence;
    }
}
