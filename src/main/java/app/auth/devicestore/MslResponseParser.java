/*
 * Turns a two-element JSON array into an MslMessage. The first object supplies the name; the
 * second supplies headers, a timeout and a response object whose payload becomes raw bytes.
 * decodeString, which this and other classes in the package use for their static text, lazily
 * builds one shared key table and XORs each input character with the table entry at the same
 * position. The JSON key names used here are set by initStrings4 when the class loads.
 */
package app.auth.devicestore;

import app.msl.MslContextBase;
import app.msl.MslMessage;

import json.JsonArray;
import json.JsonObject2;
import json.JsonReader2;

import msl.auth.StringUtils;
import msl.auth.ValueUtils;

import codec.Codec;
import codec.CodecRegistry;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Parser for MSL and nested JSON responses.
 */
public class MslResponseParser extends MslResponseHandler {
    /**
     * Key response.
     */
    static String keyResponse;

    /**
     * Used unsupported type message
     */
    static String unsupportedTypeMessage;

    /**
     * Key for timeout.
     */
    static String keyTimeout;

    /**
     * Key of the encoded payload data.
     */
    static String keyBinary;

    /**
     * Key of the payload object.
     */
    static String keyPayload;

    /**
     * Key of the headers.
     */
    static String keyHeaders;

    /**
     * Key name.
     */
    static String keyName;

    /**
     * Filled lazily on the first decodeString call and reused afterwards; the table is
     * deterministic, so building it again gives identical contents.
     */
    public static char[] decodeKey = null;

    static {
        initStrings4(false);
    }

    /**
     * Constructor.
     *
     * @param mslContext MSL context
     */
    public MslResponseParser(MslContextBase mslContext) {
        super(mslContext);
    }

    /**
     * Parses the message to create the MSL message and return object.
     *
     */
    public static MslMessage parseResponse(String str) {
        JsonArray msl = new JsonArray(new JsonReader2(new StringReader(str)));
        // The array must hold objects at index 0 and index 1.
        JsonObject2 msg = msl.getObject(0);
        // A missing name becomes an empty string rather than an error.
        String name = msg.optString(keyName, "");
        JsonObject2 headers = msl.getObject(1);
        HashMap<String, String> headersMap = new HashMap<>();
        if (headers.map.containsKey(keyHeaders)) {
            // Header values are flattened with toString, so a nested value keeps only its string
            // form, and a null value throws NullPointerException.
            Map<String, Object> hdr = ValueUtils.convertMap(headers.getObject(MslResponseParser.keyHeaders));
            for (Map.Entry<String, Object> entry : hdr.entrySet()) {
                headersMap.put(entry.getKey(), entry.getValue().toString());
            }
        }
        String timeout = headers.optString(keyTimeout, "");
        // A blank or absent timeout falls back to 520. Otherwise it must parse as an int: "30"
        // gives 30, while "30s" throws NumberFormatException.
        int to = !StringUtils.isBlank(timeout) ? Integer.parseInt(timeout) : 520;
        // The response object is required, but its payload is optional: when neither payload key
        // is present, bytes stays null.
        JsonObject2 payload = headers.getObject(keyResponse);
        byte[] bytes = null;
        // When both keys are present, the encoded binary key wins, and its text is decoded by the
        // registered codec.
        if (payload.map.containsKey(keyBinary)) {
            String resp = payload.getString(MslResponseParser.keyBinary);
            bytes = ((Codec) CodecRegistry.codec).decode(resp);
        } else if (payload.map.containsKey(keyPayload)) {
            // A string payload is taken as UTF-8 bytes, objects and arrays are re-serialized with
            // an indent argument of 2, and any other type, such as a number, is rejected.
            Object response = payload.get(keyPayload);
            if (response instanceof String) {
                bytes = ((String) response).getBytes(StandardCharsets.UTF_8);
            } else if (response instanceof JsonObject2) {
                JsonObject2 jsObj = (JsonObject2) response;
                bytes = jsObj.toString(2).getBytes(StandardCharsets.UTF_8);
            } else if (response instanceof JsonArray) {
                JsonArray array = (JsonArray) response;
                StringWriter writer = new StringWriter();
                synchronized (writer.getBuffer()) {
                    bytes = array.write(writer, 2, 0).toString().getBytes(StandardCharsets.UTF_8);
                }
            } else {
                throw new IllegalStateException(unsupportedTypeMessage);
            }
        }
        msl.toString();
        return new MslMessage(name, headersMap, to, bytes);
    }

    /**
     * Initializes static strings.
     *
     * @param init internal class use
     */
    public static void initStrings4(boolean init) {
        if (init) initStrings4(false);

        keyTimeout = decodeString("");
        unsupportedTypeMessage = decodeString("");
        keyBinary = decodeString("");
        keyHeaders = decodeString("");
        keyPayload = decodeString("");
        keyResponse = decodeString("");
        keyName = decodeString("");
    }

    /**
     * Decodes string.
     *
     * @param s input string
     * @return decoded string
     */
    public static String decodeString(String s) {
        if (decodeKey == null) {
            // Input longer than this table's 32767 entries cannot be decoded, because character i
            // reads the entry at index i.
            decodeKey = new char[0x7FFF];
            int val = 3;
            for (int i = 0; i < decodeKey.length; ++i) {
                // Each entry depends on the previous entry and its index, and the modulo keeps it
                // between 0 and 62.
                decodeKey[i] = (char) (val = (val + (val ^ i) + 39) % 63);
            }
        }
        char[] chars = new char[s.length()];
        char[] source = s.toCharArray();
        for (int i = 0; i < s.length(); ++i) {
            // XOR with the same table undoes itself, so applying decodeString twice returns the
            // original string.
            chars[i] += (char) (source[i] ^ decodeKey[i]);
        }
        return new String(chars);
    }
}
