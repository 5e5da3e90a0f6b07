/*
 * Stand-in for the MSL library's HTTP URL connection (Url.Connection over HttpURLConnection). It also carries the stand-in's user id token
 * (CONTRACT.md §3): the token that the MSL stand-in holds goes out as the X-MSL-User request header, and an
 * X-MSL-User response header is handed back to it, written from its callers in this project.
 */
package connection;

import app.auth.devicestore.ConnectionHandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class RequestConnection implements ConnectionHandle {
    /** The header that carries the user id token in the stand-in. */
    public static final String USER_HEADER = "X-MSL-User";
    /** The token the MSL stand-in sends with the exchanges it opens on this thread (null: none). */
    public static final ThreadLocal<String> outgoingUserToken = new ThreadLocal<>();
    /** The token the last answer on this thread carried (null: none). */
    public static final ThreadLocal<String> incomingUserToken = new ThreadLocal<>();

    public final HttpURLConnection connection;

    public RequestConnection(String url, Map headers, Object body) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (headers != null) {
            for (Object e : headers.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                // Headers whose name or value was a lost string are not sent.
                if (entry.getKey() == null || entry.getValue() == null || String.valueOf(entry.getKey()).isEmpty()) continue;
                connection.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        String token = outgoingUserToken.get();
        if (token != null) {
            connection.setRequestProperty(USER_HEADER, token);
        }
        incomingUserToken.remove();
        if (body instanceof byte[]) {
            try (OutputStream out = connection.getOutputStream()) {
                out.write((byte[]) body);
            }
        }
    }

    /** The answer's body; an HTTP error status is an IOException, as HttpURLConnection reports it. */
    public InputStream getInputStream() {
        try {
            InputStream in = connection.getInputStream();
            incomingUserToken.set(connection.getHeaderField(USER_HEADER));
            return in;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
