/*
 * Stand-in for the MSL library's service token request (a capability a message asks for), written from its callers in this project.
 */
package handshake;

import codec.MessageEncoder;
import com.netflix.msl.io.MslEncoderException;
import encoding.EncodingFormat;
import encoding.ServiceContext;

public class Ticket implements MessageEncoder {
    public final json.JsonObject2 data;

    public Ticket(json.JsonObject2 data) {
        this.data = data;
    }

    @Override
    public byte[] toByteArray(ServiceContext context, EncodingFormat format) throws MslEncoderException {
        return data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
