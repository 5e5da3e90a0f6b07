/*
 * The PlatformImpl passed to Logger.start: each instance builds its own local logger and error
 * reporter and returns them through the getters. The static decode is the function that every
 * telemetry class's initStrings calls. decode builds a shared key table on first use and XORs each
 * input character with the table entry at the same index.
 */
package app.telemetry;

import com.netflix.cl.Platform;

/**
 * Platform implementation handed to the logger; also decodes the stored strings.
 */
public final class PlatformAdapter implements Platform.PlatformImpl {
    public final Platform.LocalLogger localLogger;
    public final Platform.ErrorReporter errorReporter;

    {
        localLogger = new LocalLoggerAdapter(this);
        errorReporter = new ErrorReporterAdapter(this);
    }

    @Override
    public Platform.LocalLogger getLocalLogger() {
        return localLogger;
    }

    @Override
    public Platform.ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    /**
     * Shared by all callers; it is built on the first decode and reused after that.
     */
    static public char[] decodeTable = null;

    /**
     * Decodes a string by XOR with a generated key table.
     */
    static public String decode(String src) {
        String tmp = "";
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int w = 3;
            for (int q = 0; q < 32767; q += 1) {
                // w is never negative, so the modulo keeps every entry between 0 and 62.
                w = (w + (w ^ q) + 62) % 63;
                decodeTable[q] = (char)w;
            }
        }
        char[] u = new char[src.length()];
        final char[] temp = src.toCharArray();
        for (int q = 0; q < src.length(); q += 1) {
            // XOR is its own inverse, so decoding the result again with the same table gives back
            // the input.
            u[q] = (char) (temp[q] ^ decodeTable[q]);
        }
        tmp = new String(u);
        return tmp;
    }
}
