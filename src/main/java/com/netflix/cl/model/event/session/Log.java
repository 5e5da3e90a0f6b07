package com.netflix.cl.model.event.session;

import com.netflix.cl.Platform;
import com.netflix.cl.model.Exclusive;

import org.json.JSONObject;

/**
 * Session Log event messages
 * 
 */
public final class Log extends Session implements Exclusive {
	/**
	 * Runs after the Session constructor, so "Log" is added after any context types the
	 * superclasses add.
	 */
	public Log() {
		addContextType("Log");
	}
    /**
     * decodes an obfusticated string
     * 
     * @param s, the string to be decoded
     * @return the decoded string
     */
    public static String decodeString(String s) {
        // Built once on first use and then shared. The modulo keeps every entry in 0..62. XOR is
        // its own inverse, so applying this twice returns the input.
        if (keyTable == null) {
            // generate table on demand
            keyTable = new char[32767];
            int k = 3;
            for (int i = 0; i < 32767; i++) {
                k += (k ^ i) + 20;
                k = k % 63;
                keyTable[i] = (char) k;
            }
        }
        // Input must not be longer than the table's 32767 entries.
        char[] c_dest = new char[s.length()];
        char c_src[] = s.toCharArray();
        for (int i = 0; i < s.length(); i++)
            c_dest[i] += c_src[i] ^ keyTable[i];
        return new String(c_dest);
    }
    public static char[] keyTable;

    // overriding the super's toJsonObject to add the complex scheme object to the JSON
    @Override
    public JSONObject toJSONObject() {
        try {
            final JSONObject baseObject = super.toJSONObject();
            baseObject.put("source", Platform.getLoggingSource().name());
            final JSONObject schemeObject = new JSONObject();
            baseObject.put("schema", schemeObject);
                schemeObject.put("name", Platform.getLoggingSchema().name());
                // A fixed literal, the same on every Log event whatever the platform.
                schemeObject.put("version", "4.0.5-1.674.0");

            return baseObject;
        } catch (final Throwable e) {
            // rethrowUnchecked always throws; the throw here only satisfies the compiler.
            throw rethrowUnchecked(e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable, checked or not, propagates
        // unwrapped.
        throw (T) thrown;
    }
}
