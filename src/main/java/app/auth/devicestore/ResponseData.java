package app.auth.devicestore;

import java.util.Map;

/**
 * Response data.
 */
public final class ResponseData {
    /**
     * Response body.
     */
    public final byte[] body;

    /**
     * Response headers.
     */
    public final Map headers;

    /**
     * Constructor.
     *
     * @param body    response body
     * @param headers response headers
     */
    public ResponseData(byte[] body, Map headers) {
        this.body = body;
        this.headers = headers;
    }
}
