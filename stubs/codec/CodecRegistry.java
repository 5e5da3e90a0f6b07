/*
 * Stand-in for the MSL library's registry of the current text codec, written from its callers in this project.
 */
package codec;

import java.util.Base64;

public final class CodecRegistry {
    public static Object codec = (Codec) text -> Base64.getMimeDecoder().decode(text);

    private CodecRegistry() {
    }
}
