/*
 * Stand-in for the MSL client (Message Security Layer, com.netflix.msl): its Base64 holder (the implementation that
 * the MSL context installs and the key stores decode with). Only the members that the SDK calls. No cryptography.
 */
package security;

public abstract class TextCodec {
    public static TextCodec instance;

    public static synchronized void setInstance(TextCodec codec) {
        instance = codec;
    }

    public abstract String encode(byte[] data);

    public abstract byte[] decode(String text);
}
