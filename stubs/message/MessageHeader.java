/*
 * Stand-in for the MSL library's message context (MessageContext): what to send and how, written from its callers in this project.
 */
package message;

import java.io.IOException;
import java.io.OutputStream;

public interface MessageHeader {
    /** Writes the application data of the message (the stand-in sends it as is). */
    void write(OutputStream output) throws IOException;
}
