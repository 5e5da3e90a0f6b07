/*
 * Describes one outgoing HTTP exchange and tracks the connections opened for it, so that response
 * headers can be fetched after the body has been read. openStream builds a RequestConnection from
 * the stored URL, headers and body, records it in pendingStreams and wraps it in a ResponseStream.
 * When that stream's input is first opened, the connection is registered in streamsById under the
 * input stream's hash code. getResponseHeaders later finds the connection by that same hash code,
 * reads its header fields and lets the listener merge in stored values. The static text used for
 * messages and toString is set once when the class loads.
 */
package app.auth.devicestore;

import com.netflix.android.volley.Request;

import app.config.SessionEnvironment;
import app.net.VolleyAgent;
import app.sections.ToStringHelper;

import license.AlertEvent;
import drm.license.AppSettings;

import stream.StreamConnection;
import stream.StreamRequest;

import connection.ClientConfig;
import connection.ConfigContext;
import connection.RequestConnection;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Connection request.
 */
public final class ConnectionRequest implements StreamRequest {
    /**
     * Must be an AppSettings at runtime, because openStream casts it to reach the alert event's
     * agent.
     */
    public final SessionEnvironment context;

    public final Object body;

    public final List extras;

    /**
     * Typed as HeaderListener, but the constructor only accepts a DeviceIdStoreSync and
     * getResponseHeaders casts it back to one. It may be null, in which case headers are returned
     * without stored values applied.
     */
    public final HeaderListener listener;

    /**
     * Maps the hash code of a ResponseStream's buffered input to its connection.
     * ResponseStream.getInputStream fills it while holding a lock on this map, and
     * getResponseHeaders reads it.
     */
    public final HashMap streamsById = new HashMap<>();

    /**
     * Holds each connection created by openStream, which appends to it while holding a lock on the
     * list.
     */
    public final ArrayList pendingStreams = new ArrayList<>();

    public final URL url;

    /**
     * HTTP headers.
     */
    public final Map headers;

    /**
     * Message used when the URL is missing.
     */
    static String nullUrlMessage;

    /**
     * Suffix used when describing the request.
     */
    static String toStringSuffix;

    /**
     * Separator used when describing the request.
     */
    static String toStringSeparator;

    /**
     * Prefix used when describing the request.
     */
    static String toStringPrefix;

    static {
        // Runs once at class load, so the constructor's URL check and toString have their text
        // before any instance exists.
        initStrings(false);
    }

    /**
     * Constructor.
     *
     * @param context  session environment
     * @param listener resource listener
     * @param url      request URL
     * @param headers  HTTP headers
     * @param body     body data
     * @param extras   any additional data objects
     */
    public ConnectionRequest(SessionEnvironment context, DeviceIdStoreSync listener, URL url, Map headers, Object body, List extras) {
        // A null URL is rejected at once because openStream and toString both dereference it; the
        // other arguments are stored unchecked.
        if (url == null) throw new IllegalArgumentException(ConnectionRequest.nullUrlMessage);

        this.context = context;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(toStringPrefix)
                .append(url).append(toStringSeparator).append(body).append(toStringSuffix);
        // ToStringHelper receives the builder with prefix, URL, separator, body and suffix already
        // appended, plus the extras and a closing brace.
        return ToStringHelper.appendAndBuild(builder, extras, '}');
    }

    public final StreamConnection openStream() throws IOException {
        // Reaches the Volley agent through the session environment to read its client config; a
        // context that is not AppSettings or an agent that is not a VolleyAgent raises
        // ClassCastException.
        AlertEvent alertEvent = ((AppSettings) this.context).alertEvent;
        String urlString = this.url.toString();
        Map headers2 = this.headers;
        Object body2 = this.body;
        ClientConfig config = ((VolleyAgent) alertEvent.agent).getConfig();
        Request.Priority priority = Request.Priority.LOW;
        ((ConfigContext) config).getClass();
        // The connection is recorded before it is wrapped, so the request keeps every connection
        // it opened; the list lock serializes concurrent openStream calls.
        RequestConnection connection = new RequestConnection(urlString, headers2, body2);
        synchronized (pendingStreams) {
            pendingStreams.add(connection);
        }
        return new ResponseStream(this, connection);
    }

    public final Map getResponseHeaders(int id) {
        // The id is the hash code that ResponseStream registered; an id that was never registered
        // finds nothing and yields a new empty map.
        final ConnectionHandle connection = (ConnectionHandle) streamsById.get(id);
        Map ret = new HashMap<>();
        if (connection == null) {
            return ret;
        }
        // For a known id, the map comes from the underlying connection and, when a listener is
        // set, is passed to DeviceIdStoreSync.applyStoredValues before it is returned.
        ret = ((RequestConnection) connection).connection.getHeaderFields();
        if (listener != null) {
            ((DeviceIdStoreSync) listener).applyStoredValues(ret);
        }
        if (ret != null) {
            ret.size();
            for (Iterator iterator = ret.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                List values = (List) entry.getValue();
                boolean firstvalue = true;
                for (int index = 0; index < values.size(); index++) {
                    String value = (String) values.get(index);
                    if (firstvalue) {
                        firstvalue = false;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Initializes static strings.
     *
     * @param init internal class use
     */
    public static void initStrings(boolean init) {
        // Passing true only repeats the false path; either way, all four static strings are
        // reassigned.
        if (init) initStrings(false);

        toStringSuffix = MslResponseParser.decodeString("");
        nullUrlMessage = MslResponseParser.decodeString("");
        toStringSeparator = MslResponseParser.decodeString("");
        toStringPrefix = MslResponseParser.decodeString("");
    }
}
