/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.AuthFailureError;
import com.netflix.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * An HttpStack on HttpURLConnection: {@code a(URL)} creates the connection, {@code a(URL, request)} opens and sets it up,
 * {@code a(request, headers)} runs the request and returns the answer as an Apache HttpResponse.
 */
public class HurlStack implements HttpStack {
    /** Rewrites a request's URL before it is opened; null drops the request. */
    public interface UrlRewriter {
        String rewriteUrl(String originalUrl);
    }

    private final UrlRewriter urlRewriter;

    public HurlStack() {
        this(null);
    }

    public HurlStack(UrlRewriter urlRewriter) {
        this.urlRewriter = urlRewriter;
    }

    public HttpURLConnection a(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    public HttpURLConnection a(URL url, Request<?> request) throws IOException {
        HttpURLConnection connection = a(url);
        int timeoutMs = request.q();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        return connection;
    }

    @Override
    @SuppressWarnings("unchecked")
    public HttpResponse a(Request<?> request, HashMap additionalHeaders) {
        try {
            return perform(request, additionalHeaders);
        } catch (IOException | AuthFailureError e) {
            throw HurlStack.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

    @SuppressWarnings("unchecked")
    private HttpResponse perform(Request<?> request, HashMap additionalHeaders) throws IOException, AuthFailureError {
        String url = request.p();
        HashMap<String, String> map = new HashMap<String, String>();
        Map<String, String> requestHeaders = request.f();
        if (requestHeaders != null) map.putAll(requestHeaders);
        if (additionalHeaders != null) map.putAll(additionalHeaders);
        if (urlRewriter != null) {
            String rewritten = urlRewriter.rewriteUrl(url);
            if (rewritten == null) throw new IOException("URL blocked by rewriter: " + url);
            url = rewritten;
        }
        HttpURLConnection connection = a(new URL(url), request);
        for (Map.Entry<String, String> header : map.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
        }
        setMethodAndBody(connection, request);
        int responseCode = connection.getResponseCode();
        if (responseCode == -1) throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
        StatusLine statusLine = new BasicStatusLine(protocolVersion, responseCode, connection.getResponseMessage());
        BasicHttpResponse response = new BasicHttpResponse(statusLine);
        BasicHttpEntity entity = new BasicHttpEntity();
        InputStream in;
        try {
            in = connection.getInputStream();
        } catch (IOException e) {
            in = connection.getErrorStream();
        }
        entity.setContent(in);
        entity.setContentLength(connection.getContentLength());
        entity.setContentEncoding(connection.getContentEncoding());
        entity.setContentType(connection.getContentType());
        response.setEntity(entity);
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null && !header.getValue().isEmpty()) {
                response.addHeader(new BasicHeader(header.getKey(), header.getValue().get(0)));
            }
        }
        return response;
    }

    private static void setMethodAndBody(HttpURLConnection connection, Request<?> request) throws IOException, AuthFailureError {
        switch (request.c) {
            case Request.Method.GET: connection.setRequestMethod("GET"); return;
            case Request.Method.PUT: connection.setRequestMethod("PUT"); break;
            case Request.Method.DELETE: connection.setRequestMethod("DELETE"); return;
            default: connection.setRequestMethod("POST"); break;
        }
        byte[] body = request.b();
        if (body != null) {
            connection.setDoOutput(true);
            connection.addRequestProperty("Content-Type", request.d());
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
    }
}
