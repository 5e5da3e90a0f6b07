/*
 * Wraps parsed JSON and renders it as a fixed prefix followed by an object that holds the JSON
 * under a single key.
 */
package app.payload;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtil2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEnvelope {
    static String logTag;
    static String key;
    static String prefix;
    static String logMessage;

    public JSONObject json;

    static {
        initStrings(false);
    }

    /**
     * Empty text leaves json null instead of failing; malformed text throws JSONException.
     */
    public JsonEnvelope(String text) throws JSONException {
        if (StringUtil2.isEmpty(text)) {
            return;
        }
        this.json = new JSONObject(text);
    }

    public static void initStrings(boolean reinit) {
        if (reinit) {
            JsonEnvelope.initStrings(false);
        }
        logTag = XorStringDecoder.decode("");
        key = XorStringDecoder.decode("");
        prefix = XorStringDecoder.decode("");
        logMessage = XorStringDecoder.decode("");
    }

    /**
     * With json null, JSONObject.put removes the key, so the output is the prefix followed by {}.
     * Any error is logged and null is returned.
     */
    @Override
    public final String toString() {
        String currentPrefix = prefix;
        try {
            StringBuilder builder = new StringBuilder(currentPrefix);
            JSONObject wrapper = new JSONObject();
            wrapper.put(key, this.json);
            builder.append(wrapper.toString());
            return builder.toString();
        } catch (Throwable error) {
            Log.error(logTag, logMessage, error);
            return null;
        }
    }
}
