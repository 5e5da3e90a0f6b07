/*
 * Stand-in for the MSL library's service token as a message carries it, written from its callers in this project.
 */
package messages;

import codec.MessageEncoder;
import com.netflix.msl.io.MslEncoderException;
import encoding.EncodingFormat;
import encoding.ServiceContext;

import java.nio.charset.StandardCharsets;

public class ServiceToken implements MessageEncoder {
    public final String name;
    public final byte[] data;

    public ServiceToken(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public byte[] toByteArray(ServiceContext context, EncodingFormat format) throws MslEncoderException {
        json.JsonObject2 o = new json.JsonObject2();
        o.put((Object) name, "name");
        o.put((Object) new String(data, StandardCharsets.UTF_8), "data");
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }
}
