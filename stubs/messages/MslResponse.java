/*
 * Stand-in for the MSL library's message input stream (MessageInputStream): the answer's header and its payload, written from its callers in this project.
 */
package messages;

import java.io.IOException;
import java.io.InputStream;

public class MslResponse {
    public final Message message;
    /** The payload as it came over the connection (the stand-in has no encryption: the body is the payload). */
    public final InputStream stream;

    public MslResponse(Message message, InputStream stream) {
        this.message = message;
        this.stream = stream;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream == null ? -1 : stream.read(buffer, offset, length);
    }
}
