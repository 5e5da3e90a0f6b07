/*
 * Stand-in for the MSL library's user authentication data (UserAuthenticationData), written from its callers in this project.
 */
package userauth;

import codec.MessageEncoder;
import com.netflix.msl.io.MslEncoderException;
import encoding.EncodingFormat;
import encoding.ServiceContext;
import json.JsonObject2;

import java.nio.charset.StandardCharsets;

public abstract class UserAuthData implements MessageEncoder {
    public final String scheme;

    protected UserAuthData(String scheme) {
        this.scheme = scheme;
    }

    protected abstract JsonObject2 getAuthData();

    @Override
    public byte[] toByteArray(ServiceContext context, EncodingFormat format) throws MslEncoderException {
        JsonObject2 o = new JsonObject2();
        o.put((Object) scheme, "scheme");
        o.put(getAuthData(), "authdata");
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }
}
