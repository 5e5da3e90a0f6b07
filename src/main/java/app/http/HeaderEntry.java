/*
 * Adapts one entry of a header map, a name mapped to a list of string values, to the Apache Header
 * interface so that MslHurlStack can attach response headers to an HttpResponse. It also carries
 * its own lazily built decodeString table for MslHurlStack's static text.
 */
package app.http;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderElement;

/**
 * HTTP header adapter.
 */
class HeaderEntry implements Header {
    public static char[] decodeKey = null;

    final Map.Entry entry;

    /**
     * Constructor.
     *
     * @param entry header name and values
     */
    public HeaderEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public String getName() {
        // Because of the string concatenation, a null key yields the text "null".
        return "" + (String) entry.getKey();
    }

    /**
     * Get value, joining all values with ";".
     */
    @Override
    public String getValue() {
        List<String> values = (List<String>) entry.getValue();
        StringBuilder ret = new StringBuilder();
        boolean first = true;
        // Values are joined with ";", so ["a", "b", "c"] gives "a;b;c" and an empty list gives an
        // empty string.
        for (int i = 0; i < values.size(); i++) {
            if (!first) ret.append(";");
            else first = false;
            ret.append(values.get(i));
        }
        return ret.toString();
    }

    /**
     * Parse elements
     */
    @Override
    public HeaderElement[] getElements() {
        // Always empty, so code that parses header elements sees none.
        return new HeaderElement[0];
    }


    /**
     * Decodes string.
     *
     * @param s input string
     * @return decoded string
     */
    public static String decodeString(String s) {
        if (decodeKey == null) {
            decodeKey = new char[0x7FFF];
            int val = 3;
            for (int i = 0; i < decodeKey.length; ++i) {
                // Uses the same scheme as MslResponseParser.decodeString but a different additive
                // constant, which produces a separate table.
                decodeKey[i] = (char) (val = (val + (val ^ i) + 76) % 63);
            }
        }
        char[] chars = new char[s.length()];
        char[] source = s.toCharArray();
        for (int i = 0; i < s.length(); ++i) {
            chars[i] += (char) (source[i] ^ decodeKey[i]);
        }
        return new String(chars);
    }
}
