/*
 * Stand-in for the JSON classes of the MSL client (Netflix's copy of Android's org.json, renamed json.JsonObject2,
 * json.JsonArray and json.JsonReader2 in the rewrite), which cannot be had: the members that the SDK calls, on top of
 * org.json. Errors are com.netflix.android.org.json.JSONException (unchecked), as the callers catch them.
 */
package json;

import com.netflix.android.org.json.JSONException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A JSON array; {@code values} is its list of values. */
public class JsonArray {
    public final List<Object> values;
    /** The same values, under the other name the callers use. */
    public final List<Object> items;

    public JsonArray() {
        this.values = new ArrayList<Object>();
        this.items = values;
    }

    public JsonArray(Collection<?> collection) {
        this();
        if (collection != null) for (Object o : collection) values.add(JsonObject2.wrap(o));
    }

    public JsonArray(JsonReader2 reader) {
        this();
        Object value = reader.nextValue();
        if (!(value instanceof JsonArray)) throw new JSONException("Not a JSON array: " + value);
        values.addAll(((JsonArray) value).values);
    }

    public JsonArray(String json) {
        this(new JsonReader2(json));
    }

    public int length() {
        return values.size();
    }

    public int size() {
        return values.size();
    }

    public JsonArray put(Object value) {
        values.add(value);
        return this;
    }

    public Object get(int index) {
        if (index < 0 || index >= values.size()) throw new JSONException("Index " + index + " out of range [0.." + values.size() + ")");
        Object value = values.get(index);
        if (value == null) throw new JSONException("Value at " + index + " is null.");
        return value;
    }

    public Object opt(int index) {
        return index < 0 || index >= values.size() ? null : values.get(index);
    }

    public JsonObject2 getObject(int index) {
        Object value = get(index);
        if (value instanceof JsonObject2) return (JsonObject2) value;
        throw new JSONException("Value at " + index + " is not a JSON object.");
    }

    public JsonObject2 optObject(int index) {
        Object value = opt(index);
        return value instanceof JsonObject2 ? (JsonObject2) value : null;
    }

    public JsonArray getArray(int index) {
        Object value = get(index);
        if (value instanceof JsonArray) return (JsonArray) value;
        throw new JSONException("Value at " + index + " is not a JSON array.");
    }

    public String getString(int index) {
        return String.valueOf(get(index));
    }

    public long getLong(int index) {
        Object value = get(index);
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new JSONException("Value at " + index + " is not a number.");
        }
    }

    public int getInt(int index) {
        return (int) getLong(index);
    }

    /** Writes the JSON text to {@code writer}, indented by {@code indentFactor} from {@code indent}; returns the writer. */
    public java.io.Writer write(java.io.Writer writer, int indentFactor, int indent) {
        try {
            String text = ((org.json.JSONArray) JsonObject2.unwrap(this)).toString(indentFactor);
            if (indent > 0) text = text.replace("\n", "\n" + new String(new char[indent]).replace('\0', ' '));
            writer.write(text);
            return writer;
        } catch (java.io.IOException | org.json.JSONException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return JsonObject2.unwrap(this).toString();
    }
}
