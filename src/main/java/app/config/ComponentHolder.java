/*
 * Holds one ComponentInfo and hands it back only when the requested source or kind matches,
 * otherwise null; it also carries a static string decoder whose key table is filled on first use
 * and shared by every caller.
 */
package app.config;

import java.util.Objects;

public final class ComponentHolder {
    public static char[] decodeTable;
    public final ComponentInfo componentInfo;

    public ComponentHolder(ComponentInfo componentInfo) {
        this.componentInfo = componentInfo;
    }

    public static String decode(String s) {
        char[] table = decodeTable;
        // The key table is built once, on first use.
        if (table == null) {
            int seed = 3;
            decodeTable = new char[32767];
            int index = 0;
            while (true) {
                char[] current = decodeTable;
                if (index >= current.length) {
                    break;
                }
                // Reducing modulo 63 keeps every table entry between 0 and 62.
                seed = (seed + (index ^ seed) + 95) % 63;
                decodeTable[index] = (char) seed;
                index++;
            }
        }
        char[] result = new char[s.length()];
        char[] charArray = s.toCharArray();
        // Each output char is the input char XORed with the table entry at the same position;
        // input longer than the 32767-entry table throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < s.length(); i++) {
            result[i] = (char) (result[i] + (charArray[i] ^ decodeTable[i]));
        }
        return new String(result);
    }

    public final ComponentInfo getComponentInfoFor(ComponentSource source) {
        // Sources are compared by reference, and the Objects.toString results are discarded.
        if (this.componentInfo.source == source) {
            Objects.toString(source);
            return this.componentInfo;
        }
        Objects.toString(source);
        return null;
    }

    public final ComponentInfo find(ComponentType kind) {
        return this.componentInfo.kind == kind ? this.componentInfo : null;
    }

    public final ComponentInfo getComponentInfo() {
        return this.componentInfo;
    }
}
