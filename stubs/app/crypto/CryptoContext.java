/*
 * Stand-in for the MSL library's crypto context (ICryptoContext) of a master token; the stand-in has no cryptography, written from its callers in this project.
 */
package app.crypto;

import app.config.SessionEnvironment;
import app.msl.KeyStoreSource;
import json.JsonObject2;

public class CryptoContext {
    public final JsonObject2 keys;

    public CryptoContext() {
        this.keys = new JsonObject2();
    }

    public CryptoContext(SessionEnvironment settings, KeyStoreSource ctx, JsonObject2 keys) {
        this.keys = keys;
    }
}
