/*
 * Stand-in for the MSL library's entity authentication data (EntityAuthenticationData): who the device says it is; carried as is, written from its callers in this project.
 */
package schemes;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.io.MslEncoderException;
import encoding.EncodingFormat;
import encoding.ServiceContext;
import entityauth.AuthScheme;
import json.JsonObject2;

public class Envelope {
    public final AuthScheme header;
    private final String id;

    public Envelope(AuthScheme scheme, String id) {
        this.header = scheme;
        this.id = id;
    }

    public String getId() throws MslCryptoException {
        return id;
    }

    public JsonObject2 getPayload(ServiceContext context, EncodingFormat format) throws MslCryptoException, MslEncoderException {
        JsonObject2 payload = new JsonObject2();
        payload.put((Object) id, "identity");
        return payload;
    }
}
