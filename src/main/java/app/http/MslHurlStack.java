/*
 * Extends Volley's HurlStack so that MSL requests skip the plain HTTP path. For an
 * MSLVolleyRequest, it asks the request to build its exchange and wraps the returned body and
 * headers in a constructed status-200 HttpResponse. Any other request goes through the inherited
 * stack. Connections opened by a(URL) get 5-second read and connect timeouts, and the connection
 * made for a Volley request is also stored on that request.
 */
package app.http;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.toolbox.HurlStack;
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest;

import app.auth.devicestore.ResponseData;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

import connection.ClientConfig;
import connection.ConfigContext;

/**
 * Volley HTTP stacking impl.
 */
public final class MslHurlStack extends HurlStack {
    public final ClientConfig config;

    static String contentEncoding;

    static String protocolName;
    static String contentType;
    static String reasonPhrase;

    static String nullConfigMessage;

    static {
        initStrings(false);
    }

    /**
     * Constructor.
     *
     * @param context context
     * @param config  config context
     */
    public MslHurlStack(Context context, ClientConfig config) {
        super(null);
        this.config = config;
        // The context is only null-checked, after config has been stored; config is not checked
        // here, but a(URL) dereferences it.
        if (context == null) throw new IllegalStateException(nullConfigMessage);
    }

    /**
     * Connection factory impl.
     *
     * @param url request URL
     * @return HTTP connection
     * @throws IOException on I/O errors
     */
    @Override
    public final HttpURLConnection a(URL url) throws IOException {
        ((ConfigContext) config).getClass();
        final HttpURLConnection uc = (HttpURLConnection) url.openConnection();
        // Both timeouts are 5000 ms, so a stalled connect or read fails after five seconds instead
        // of blocking.
        uc.setReadTimeout(5000);
        uc.setConnectTimeout(5000);
        return uc;
    }

    /**
     * Connection factory impl.
     *
     * @param url    request URL
     * @param volley volley request
     * @return HTTP connection
     * @throws IOException on I/O errors
     */
    @Override
    public final HttpURLConnection a(URL url, final Request<?> volley) throws IOException {
        // The connection returned by the superclass is also assigned to the Volley request before
        // it is returned.
        return volley.m = super.a(url, volley);
    }

    /**
     * Implements HTTP request over MSL.
     *
     * @param request Volley request
     * @param headers default headers
     * @return HTTP response
     */
    @Override
    public final HttpResponse a(Request<?> request, HashMap headers) {
        if (request instanceof MSLVolleyRequest) {
            // buildRequest supplies the body and headers; the status line is always 200 with a
            // fixed reason phrase, because the shown code takes no status from the response.
            ResponseData responseData = ((MSLVolleyRequest) request).buildRequest(headers);
            ProtocolVersion protocolVersion = new ProtocolVersion(protocolName, 1, 1);
            StatusLine statusLine = new BasicStatusLine(protocolVersion, 200, reasonPhrase);
            HttpResponse body = new BasicHttpResponse(statusLine);
            ByteArrayEntity byteArrayEntity = new ByteArrayEntity(responseData.body);
            byteArrayEntity.setContentEncoding(contentEncoding);
            byteArrayEntity.setContentType(contentType);
            body.setEntity(byteArrayEntity);
            Map headersmap = responseData.headers;
            // The array is sized from the map, with one HeaderEntry per name. A name with two
            // values, such as ["a", "b"], becomes one header whose value is "a;b".
            Header[] headers2 = new Header[headersmap.size()];
            int index = 0;
            for (Map.Entry entry : (Set<Map.Entry>) headersmap.entrySet()) {
                headers2[index] = new HeaderEntry(entry);
                ++index;
            }
            body.setHeaders(headers2);
            return body;
        }
        // Requests that are not MSLVolleyRequest instances keep the inherited behavior.
        return super.a(request, headers);
    }

    /**
     * Initializes static strings.
     *
     * @param init internal class use
     */
    public static void initStrings(boolean init) {
        // Passing true only repeats the false path; all five static strings are reassigned from
        // HeaderEntry's table.
        if (init) initStrings(false);

        nullConfigMessage = HeaderEntry.decodeString("");
        reasonPhrase = HeaderEntry.decodeString("");
        protocolName = HeaderEntry.decodeString("");
        contentEncoding = HeaderEntry.decodeString("");
        contentType = HeaderEntry.decodeString("");
    }
}
