/*
 * Captures one cache file's name, length, modification time and key when constructed, and renders
 * them as text in toString. The label text around those values is set once by the static
 * initializer, which runs each encoded label through adjustValue and then through decode, an XOR
 * against a key table filled on first use. DiskCache reuses decode for its own labels, so the
 * table is shared by both classes.
 */
package app.diskcache;

import com.unity3d.player.UnityPlayerActivity;

import java.io.File;

public final class CacheEntry implements CacheRecord {
    /**
     * Filled lazily by the first decode call; every slot is the running seed reduced modulo 0x3f,
     * so each value lies between 0 and 62.
     */
    public static char[] xorKeyTable;
    static String entryPrefix;
    static String keyLabel;
    static String entrySuffix;
    static String lengthSeparator;
    static String modifiedSeparator;

    public final long length;

    public final String key;

    public final String fileName;

    public final long lastModified;

    static {
        initLabels(false);
    }

    /**
     * Values are read from the file once, here, so later changes to the file are not seen. The key
     * may be null, as loadEntries passes for files directly under the cache directory.
     */
    public CacheEntry(File file, String str) {
        this.fileName = file.getName();
        this.lastModified = file.lastModified();
        this.length = file.length();
        this.key = str;
    }

    /**
     * Result char i is input char i XORed with table slot i. The result array starts zero-filled,
     * so the addition stores just the XOR. Input longer than 0x7fff chars would index past the
     * table and throw.
     */
    public static String decode(String input) {
        int i;
        if (xorKeyTable == null) {
            xorKeyTable = new char[0x7fff];
            int seed = 3;
            int i2 = 0;
            while (i2 < 0x7fff) {
                seed = (seed + (seed ^ i2) + 0x45) % 0x3f;
                xorKeyTable[i2] = (char) seed;
                i2++;
            }
        }
        char[] result = new char[input.length()];
        char[] chars = input.toCharArray();
        for (i = 0; i < input.length(); i++) {
            result[i] = (char) (result[i] + (chars[i] ^ xorKeyTable[i]));
        }
        return new String(result);
    }

    public static void initLabels(boolean forceInit) {
        if (forceInit) {
            initLabels(false);
        }
        entryPrefix = decode(UnityPlayerActivity.adjustValue("2406020D2123141C0F2C2E3220282D182B1E32112E171A202B0B3221327863"));
        keyLabel = decode(UnityPlayerActivity.adjustValue("4E4F03380035010106242238697D"));
        entrySuffix = decode(UnityPlayerActivity.adjustValue("4512"));
        lengthSeparator = decode(UnityPlayerActivity.adjustValue("4E4F033B1B20022104031228312969"));
        modifiedSeparator = decode(UnityPlayerActivity.adjustValue("45434E0526295A"));
    }

    @Override
    public final String toString() {
        return new StringBuilder(entryPrefix).append(this.fileName).append(modifiedSeparator).append(this.lastModified).append(lengthSeparator).append(this.length).append(keyLabel).append(this.key).append(entrySuffix).toString();
    }
}
