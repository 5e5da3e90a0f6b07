/*
 * Stand-in for the JSON classes of the MSL client (Netflix's copy of Android's org.json, renamed json.JsonObject2,
 * json.JsonArray and json.JsonReader2 in the rewrite), which cannot be had: the members that the SDK calls, on top of
 * org.json. Errors are com.netflix.android.org.json.JSONException (unchecked), as the callers catch them.
 */
package json;

import com.netflix.android.org.json.JSONException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** A JSON object: names to values (JsonObject2, JsonArray, String, Number, Boolean or NULL). */
public class JsonObject2 {
    public static final Object NULL = JSONObject.NULL;

    public final LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
    /** The same names and values, under the other name the callers use. */
    public final LinkedHashMap<String, Object> members = map;

    public JsonObject2() {
    }

    public JsonObject2(Map<?, ?> source) {
        if (source != null) for (Map.Entry<?, ?> e : source.entrySet()) map.put(String.valueOf(e.getKey()), wrap(e.getValue()));
    }

    public JsonObject2(JsonReader2 reader) {
        Object value = reader.nextValue();
        if (!(value instanceof JsonObject2)) throw new JSONException("Not a JSON object: " + value);
        map.putAll(((JsonObject2) value).map);
    }

    public JsonObject2(String json) {
        this(new JsonReader2(json));
    }

    static Object wrap(Object o) {
        if (o instanceof JSONObject) {
            JSONObject src = (JSONObject) o;
            JsonObject2 out = new JsonObject2();
            for (Iterator<String> it = src.keys(); it.hasNext(); ) {
                String k = it.next();
                out.map.put(k, wrap(src.opt(k)));
            }
            return out;
        }
        if (o instanceof JSONArray) {
            JSONArray src = (JSONArray) o;
            JsonArray out = new JsonArray();
            for (int i = 0; i < src.length(); i++) out.values.add(wrap(src.opt(i)));
            return out;
        }
        if (o instanceof Map) return new JsonObject2((Map<?, ?>) o);
        if (o instanceof java.util.Collection) return new JsonArray((java.util.Collection<?>) o);
        return o;
    }

    static Object unwrap(Object o) {
        try {
            if (o instanceof JsonObject2) {
                JSONObject out = new JSONObject();
                for (Map.Entry<String, Object> e : ((JsonObject2) o).map.entrySet()) out.put(e.getKey(), unwrap(e.getValue()));
                return out;
            }
            if (o instanceof JsonArray) {
                JSONArray out = new JSONArray();
                for (Object v : ((JsonArray) o).values) out.put(unwrap(v));
                return out;
            }
            if (o instanceof byte[]) return android.util.Base64.encodeToString((byte[]) o, android.util.Base64.NO_WRAP);
            return o == null ? JSONObject.NULL : o;
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    /** Puts {@code value} under {@code name} (the fork's argument order). */
    public JsonObject2 put(Object value, String name) {
        return put(name, value);
    }

    public JsonObject2 put(String name, Object value) {
        if (name == null) throw new JSONException("Names must be non-null");
        if (value == null) map.remove(name);
        else map.put(name, value);
        return this;
    }

    public JsonObject2 put(String name, long value) {
        return put(name, (Object) value);
    }

    public JsonObject2 put(String name, int value) {
        return put(name, (Object) value);
    }

    public JsonObject2 put(String name, boolean value) {
        return put(name, (Object) value);
    }

    public JsonObject2 putOpt(String name, Object value) {
        if (name == null || value == null) return this;
        return put(name, value);
    }

    public Object remove(String name) {
        return map.remove(name);
    }

    public boolean has(String name) {
        return map.containsKey(name);
    }

    public boolean isNull(String name) {
        Object value = map.get(name);
        return value == null || value == NULL;
    }

    public Object opt(String name) {
        return map.get(name);
    }

    public Object get(String name) {
        Object value = map.get(name);
        if (value == null) throw new JSONException("No value for " + name);
        return value;
    }

    public String getString(String name) {
        Object value = get(name);
        if (value instanceof String) return (String) value;
        return String.valueOf(value);
    }

    public String optString(String name) {
        return optString(name, "");
    }

    public String optString(String name, String fallback) {
        Object value = opt(name);
        return value == null || value == NULL ? fallback : String.valueOf(value);
    }

    public long getLong(String name) {
        Object value = get(name);
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new JSONException("Value " + value + " at " + name + " is not a number.");
        }
    }

    public long optLong(String name, long fallback) {
        return has(name) ? getLong(name) : fallback;
    }

    public long optLong(String name) {
        return optLong(name, 0L);
    }

    public int getInt(String name) {
        return (int) getLong(name);
    }

    public int optInt(String name, int fallback) {
        return has(name) ? getInt(name) : fallback;
    }

    public int optInt(String name) {
        return optInt(name, 0);
    }

    public boolean getBoolean(String name) {
        Object value = get(name);
        if (value instanceof Boolean) return (Boolean) value;
        if ("true".equalsIgnoreCase(String.valueOf(value))) return true;
        if ("false".equalsIgnoreCase(String.valueOf(value))) return false;
        throw new JSONException("Value " + value + " at " + name + " is not a boolean.");
    }

    public boolean optBoolean(String name, boolean fallback) {
        return has(name) ? getBoolean(name) : fallback;
    }

    public boolean optBoolean(String name) {
        return optBoolean(name, false);
    }

    public byte[] getBytes(String name) {
        Object value = get(name);
        if (value instanceof byte[]) return (byte[]) value;
        return android.util.Base64.decode(String.valueOf(value), android.util.Base64.DEFAULT);
    }

    public JsonObject2 getObject(String name) {
        Object value = get(name);
        if (value instanceof JsonObject2) return (JsonObject2) value;
        throw new JSONException("Value at " + name + " is not a JSON object.");
    }

    public JsonObject2 optObject(String name) {
        Object value = opt(name);
        return value instanceof JsonObject2 ? (JsonObject2) value : null;
    }

    public JsonArray getArray(String name) {
        Object value = get(name);
        if (value instanceof JsonArray) return (JsonArray) value;
        throw new JSONException("Value at " + name + " is not a JSON array.");
    }

    public JsonArray optArray(String name) {
        Object value = opt(name);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    public Iterator<String> keys() {
        return map.keySet().iterator();
    }

    public Set<String> keySet() {
        return map.keySet();
    }

    public int length() {
        return map.size();
    }

    public int size() {
        return map.size();
    }

    @Override
    public String toString() {
        return unwrap(this).toString();
    }

    /** The JSON text indented by {@code indentSpaces}. */
    public String toString(int indentSpaces) {
        try {
            return ((JSONObject) unwrap(this)).toString(indentSpaces);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }
}
