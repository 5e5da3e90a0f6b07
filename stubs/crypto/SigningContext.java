/*
 * Stand-in for the MSL library's signing context of a master token (the device's signing key). The stand-in signs nothing: it has no key, written from its callers in this project.
 */
package crypto;

import app.crypto.KeyId;
import com.netflix.msl.client.error.SignFailedException;

public class SigningContext {
    /** Signs data with a key. */
    public interface Engine {
        byte[] sign(Object keyParams, KeyId key, byte[] data) throws SignFailedException;
    }

    public final KeyId signKey;
    public final Engine cryptoEngine;
    public final Object keyParams;

    public SigningContext(KeyId signKey, Engine cryptoEngine, Object keyParams) {
        this.signKey = signKey;
        this.cryptoEngine = cryptoEngine;
        this.keyParams = keyParams;
    }
}
