/*
 * Stand-in for the MSL client's encoder formats (MslEncoderFormat, renamed encoding.EncodingFormat in the rewrite),
 * which cannot be had: the formats that the SDK names.
 */
package encoding;

/** How MSL objects are encoded on the wire; the SDK sends JSON, which is also its default. */
public final class EncodingFormat {
    public static final EncodingFormat JSON = new EncodingFormat("JSON", (byte) '{');
    public static final EncodingFormat DEFAULT = JSON;

    public final String name;
    public final byte identifier;

    private EncodingFormat(String name, byte identifier) {
        this.name = name;
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return name;
    }
}
