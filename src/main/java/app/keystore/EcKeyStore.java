/*
 * Keeps X.509-encoded EC public keys by name and persists a map from name to key text as one JSON
 * string in StringPrefs. Each key is parsed with a KeyFactory for the algorithm set in
 * initStrings. The constructor builds that factory and then calls loadKeys, which reads the stored
 * JSON and passes each entry to putKey without saving. When asked to save, putKey checks the key
 * type, records the key in publicKeys, adds it to storedKeys and rewrites the whole JSON through
 * saveKeys; the key named after the current EC component is not saved. The static initializer must
 * run before any constructor, so that keyAlgorithm is already set.
 */
package app.keystore;

import com.netflix.mediaclient.util.StringPrefs;

import app.msl.AlertEvent;

import drm.license.MslAgentWrapper;
import drm.license.AppSettings;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Set;

import config.AppConfig;
import app.config.SessionEnvironment;

import msl.auth.StringUtils;

import json.JsonArray;
import json.JsonObject2;
import json.JsonReader2;

import security.DefaultTextCodec;
import security.TextCodec;

import app.config.ComponentInfo;
import app.config.ComponentType;

public final class EcKeyStore implements AlertEvent{
    public final KeyFactory keyFactory;
    /**
     * Maps a name to its parsed PublicKey; putKey fills it for every accepted key, including keys
     * that are never persisted.
     */
    public final HashMap publicKeys = new HashMap();
    public final HashMap privateKeys = new HashMap();
    /**
     * Cast to MslAgentWrapper in putKey to find the current EC component.
     */
    public final AppConfig context;
    /**
     * Maps a name to its encoded key text; saveKeys writes only these entries, so anything not
     * held here is gone after a save.
     */
    public final HashMap storedKeys = new HashMap();
    /**
     * Cast to AppSettings to reach the context that StringPrefs reads and writes through.
     */
    public final SessionEnvironment storage;

    static String keyFactoryErrorMessage;
    static String keyAlgorithm;
    static String keyValueField;
    static String keyNameField;
    static String arrayName;
    static String storageKey;
    static String wrongKeyTypeMessage;
    static String invalidKeySpecMessage;

    static {
        // Runs when the class loads, so keyAlgorithm and the JSON field names are set before any
        // constructor uses them.
        initStrings(false);
    }

    /**
     * A plain HashMap lookup under the instance lock; it returns null when no entry has that name.
     */
    public final synchronized PrivateKey getPrivateKey(String keyName) {

        return (PrivateKey) this.privateKeys.get(keyName);
    }

    public final void loadKeys() {
        // Any failure, whether from parsing the JSON or from putKey rejecting a key, is swallowed
        // and ends the loop there; keys handled before it stay loaded.
        try {
            // A null default means nothing has been stored yet, and isBlank then ends loading with
            // no keys.
            String string = StringPrefs.get(((AppSettings) this.storage).context, storageKey, (String) null);
            if (StringUtils.isBlank(string)) {
                return;
            }

            JsonObject2 jsonObject = new JsonObject2(new JsonReader2(string));
            JsonArray jsonArray = jsonObject.getArray(arrayName);
            if (jsonArray == null) {
                return;
            }

            for (int i = 0; i < jsonArray.values.size(); i++) {
                JsonObject2 entry = jsonArray.getObject(i);
                // A missing name or value field falls back to an empty string.
                String keyName = entry.optString(keyNameField, "");
                String keyValue = entry.optString(keyValueField, "");
                // Save is off here, so loading never rewrites the stored JSON.
                this.putKey(keyName, keyValue, false);
                // Kept with the keys that are saved next, so that a save doesn't drop them
                this.storedKeys.put(keyName, keyValue);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void putKey(String keyName, String keyValue, boolean saveKeyFlag) {
        // The text is decoded to DER bytes, which X509EncodedKeySpec treats as a
        // SubjectPublicKeyInfo structure.
        byte[] decodedKey = ((DefaultTextCodec) TextCodec.instance).decode(keyValue);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);

        PublicKey publicKey;
        try {
            publicKey = this.keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            // Wrapping the checked exception means a caller sees bad key text only as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(invalidKeySpecMessage, e);
        }

        // Rejects any parsed key that is not an ECPublicKey before it can reach publicKeys.
        if (!(publicKey instanceof ECPublicKey)) {
            throw new IllegalArgumentException(wrongKeyTypeMessage);
        }

        // From here on the key is usable in memory, even when the branch below declines to persist
        // it.
        this.publicKeys.put(keyName, publicKey);
        // Persisting needs the flag plus a non-blank name and value; loadKeys always passes false.
        if (saveKeyFlag && !StringUtils.isBlank(keyName) && !StringUtils.isBlank(keyValue)) {
            // Looks up the component of type EC through the context; a null result lets the key be
            // persisted.
            ComponentInfo componentInfo =
                ((MslAgentWrapper)this.context).componentSource.getComponents()
                .find(ComponentType.EC);
            // The key of the current component is not persisted
            if (componentInfo != null &&
                    componentInfo.kind.name().equals(keyName)) {
                return;
            }

            // The entry is set before saving, so a repeated name replaces the earlier value both
            // in memory and in storage.
            this.storedKeys.put(keyName, keyValue);
            // A failed save is swallowed; the entry stays in storedKeys and goes out with the next
            // save that succeeds.
            try {
                this.saveKeys();
            } catch (Throwable ignored) {
            }
        }
    }

    public final synchronized void saveKeys() {
        // Rebuilds the JSON from storedKeys alone on every call, so the stored string is replaced
        // outright rather than merged.
        JsonObject2 jsonObject2 = new JsonObject2();
        JsonArray jsonArray = new JsonArray();

        // Entries follow HashMap iteration order, which is unspecified, so the order in the array
        // can differ between saves.
        for (String keyName : (Set<String>) this.storedKeys.keySet()) {
            String keyValue = (String) this.storedKeys.get(keyName);
            JsonObject2 jsonObject3 = new JsonObject2();
            // Each put call here passes the value first and the field name second.
            jsonObject3.put((Object) keyName, keyNameField);
            jsonObject3.put((Object) keyValue, keyValueField);
            jsonArray.values.add(jsonObject3);
        }

        jsonObject2.put((Object) jsonArray, arrayName);
        String jsonString = jsonObject2.toString();
        StringPrefs.put(((AppSettings) this.storage).context, storageKey, jsonString);
    }

    public EcKeyStore(AppConfig ctx, SessionEnvironment storage) {
        super();
        // storage must be assigned before loadKeys, which reads through it.
        this.context = ctx;
        this.storage = storage;

        KeyFactory factory;
        try {
            factory = KeyFactory.getInstance(keyAlgorithm);
        } catch (NoSuchAlgorithmException e) {
            // An unsupported algorithm makes construction fail with IllegalStateException instead
            // of leaving keyFactory unset.
            throw new IllegalStateException(keyFactoryErrorMessage, e);
        }

        this.keyFactory = factory;
        // Called last, after keyFactory is assigned, because putKey parses every entry with it.
        this.loadKeys();
    }

    // Resolves the encoded string constants
    public static void initStrings(boolean reload){
        // With reload true, a nested pass with false runs first, and then every field is assigned
        // again below.
        if (reload){
            initStrings(false);
        }

        keyFactoryErrorMessage = StringDecoder.decode("");
        // A lost string; the key store holds EC public keys (putKey keeps only an ECPublicKey)
        keyAlgorithm = "EC";
        keyValueField = StringDecoder.decode("");
        keyNameField = StringDecoder.decode("");
        arrayName = StringDecoder.decode("");
        storageKey = StringDecoder.decode("");
        wrongKeyTypeMessage = StringDecoder.decode("");
        invalidKeySpecMessage = StringDecoder.decode("");
    }
}
