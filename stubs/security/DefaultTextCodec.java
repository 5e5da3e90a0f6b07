/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl): its default Base64 implementation, here on
 * java.util.Base64. Only the members that the SDK calls.
 */
package security;

import java.util.Base64;

public class DefaultTextCodec extends TextCodec {
    @Override
    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    @Override
    public byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
