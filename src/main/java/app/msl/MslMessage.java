/*
 * Value holder for a label, a header map, an integer code and payload bytes. Equality and hashing
 * cover all four fields, and the payload can be read back as text.
 */
package app.msl;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

public final class MslMessage {
    static String payloadSeparator;
    static String codeSeparator;
    static String prefix;
    static String headersSeparator;
    static String charsetName;

    public final String label;
    public final Map headers;
    public final int code;
    public final byte[] payload;

    static {
        initStrings(false);
    }

    public MslMessage(String label, Map headers, int code, byte[] payload) {
        this.label = label;
        this.headers = headers;
        this.code = code;
        this.payload = payload;
    }

    public static void initStrings(boolean reinit) {
        if (reinit) {
            initStrings(false);
        }
        codeSeparator = BottomSheetActions.decode("");
        payloadSeparator = BottomSheetActions.decode("");
        prefix = BottomSheetActions.decode("");
        charsetName = BottomSheetActions.decode("");
        headersSeparator = BottomSheetActions.decode("");
    }

    /**
     * Decodes the payload with the charset named by charsetName; Charset.forName throws if that
     * name is unknown.
     */
    public final String getText() {
        Charset charset = Charset.forName(charsetName);
        return new String(this.payload, charset);
    }

    /**
     * Payloads compare by content through Arrays.equals; a null label or header map equals only
     * null.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MslMessage)) {
            return false;
        }
        MslMessage otherMsg = (MslMessage) other;
        if (this.code != otherMsg.code) {
            return false;
        }
        String thisLabel = this.label;
        String otherLabel = otherMsg.label;
        if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {
            return false;
        }
        Map thisHeaders = this.headers;
        Map otherHeaders = otherMsg.headers;
        if (thisHeaders == null ? otherHeaders != null : !thisHeaders.equals(otherHeaders)) {
            return false;
        }
        if (!Arrays.equals(this.payload, otherMsg.payload)) {
            return false;
        }
        return true;
    }

    /**
     * Uses 59 as the multiplier and 43 for a null label or header map; a null payload adds 0.
     * Example: code 0 with all else null gives 59, then 59*59+43 = 3524, then (3524*59+43)*59 =
     * 12269581.
     */
    @Override
    public final int hashCode() {
        int result = this.code + 59;
        String thisLabel = this.label;
        int labelHash = thisLabel == null ? 43 : thisLabel.hashCode();
        result = (result * 59) + labelHash;
        Map thisHeaders = this.headers;
        int headersHash;
        if (thisHeaders != null) {
            headersHash = thisHeaders.hashCode();
        } else {
            headersHash = 43;
        }
        return (((result * 59) + headersHash) * 59) + Arrays.hashCode(this.payload);
    }

    /**
     * Arrays.toString renders the payload as a list of byte values, not as decoded text.
     */
    @Override
    public final String toString() {
        return prefix + this.label + headersSeparator + this.headers + codeSeparator + this.code +
                payloadSeparator + Arrays.toString(this.payload) + "";
    }
}
