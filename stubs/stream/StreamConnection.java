/*
 * Stand-in for the MSL library's URL connection (Url.Connection): the streams of one exchange, written from its callers in this project.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamConnection {
    OutputStream getOutputStream() throws IOException;

    InputStream getInputStream() throws IOException;
}
