package app.auth.devicestore;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import stream.StreamConnection;

import connection.RequestConnection;

/**
 * HTTP input and output stream.
 */
class ResponseStream implements StreamConnection {
    final ConnectionRequest owner;
    /**
     * Associated connection.
     */
    final ConnectionHandle connection;

    /**
     * Input stream.
     */
    InputStream input;

    /**
     * Constructor.
     *
     * @param owner      owning request
     * @param connection associated connection
     */
    public ResponseStream(ConnectionRequest owner, ConnectionHandle connection) {
        this.owner = owner;
        this.connection = connection;
        this.input = null;
    }

    /**
     * Output stream request body.
     */
    @Override
    public OutputStream getOutputStream() throws IOException {
        return ((RequestConnection) connection).connection.getOutputStream();
    }

    /**
     * Input stream response text.
     */
    @Override
    public InputStream getInputStream() {
        if (input == null) {
            input = new BufferedInputStream(((RequestConnection) connection).getInputStream());
            synchronized (owner.streamsById) {
                owner.streamsById.put(input.hashCode(), connection);
            }
        }
        return input;
    }
}
