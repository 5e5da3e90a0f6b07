/*
 * Stand-in for the MSL library's remote URL (Url): opens one exchange, written from its callers in this project.
 */
package stream;

import java.io.IOException;

public interface StreamRequest {
    StreamConnection openStream() throws IOException;
}
