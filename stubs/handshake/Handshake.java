/*
 * Stand-in for the MSL library's key exchange data of an answer, written from its callers in this project.
 */
package handshake;

import codec.MessageEncoder;
import com.netflix.msl.io.MslEncoderException;
import encoding.EncodingFormat;
import encoding.ServiceContext;

public class Handshake implements MessageEncoder {
    public final json.JsonObject2 data;

    public Handshake(json.JsonObject2 data) {
        this.data = data;
    }

    @Override
    public byte[] toByteArray(ServiceContext context, EncodingFormat format) throws MslEncoderException {
        return data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
