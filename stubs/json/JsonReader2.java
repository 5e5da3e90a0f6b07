/*
 * Stand-in for the JSON classes of the MSL client (Netflix's copy of Android's org.json, renamed json.JsonObject2,
 * json.JsonArray and json.JsonReader2 in the rewrite), which cannot be had: the members that the SDK calls, on top of
 * org.json. Errors are com.netflix.android.org.json.JSONException (unchecked), as the callers catch them.
 */
package json;

import com.netflix.android.org.json.JSONException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import org.json.JSONTokener;

/** Reads one JSON value from a string or a reader (org.json's JSONTokener). */
public class JsonReader2 {
    final String text;

    public JsonReader2(String text) {
        this.text = text;
    }

    public JsonReader2(Reader reader) {
        StringWriter out = new StringWriter();
        char[] buffer = new char[4096];
        try {
            for (int n; (n = reader.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            throw new JSONException("Cannot read JSON", e);
        }
        this.text = out.toString();
    }

    /** The next value: a JsonObject2, a JsonArray, a String, a Number, a Boolean or JsonObject2.NULL. */
    public Object nextValue() {
        try {
            return JsonObject2.wrap(new JSONTokener(text).nextValue());
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }
}
