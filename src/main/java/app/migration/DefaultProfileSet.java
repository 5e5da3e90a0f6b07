/*
 * Holds the set of encoding formats given to the key store builder during ESN migration, starting
 * with the default format. It also carries a static string decoder that EsnMigrationTaskBase uses
 * to fill its static strings at class load.
 */
package app.migration;

import java.util.HashSet;

import encoding.EncodingFormat;

class DefaultProfileSet extends HashSet<EncodingFormat> {
    public static char[] decodeTable;

    final EsnMigrationTaskBase owner;

    /**
     * After construction, EncodingFormat.DEFAULT is the only member, and the owning task is kept
     * in owner.
     */
    public DefaultProfileSet(EsnMigrationTaskBase esnMigrationTaskBase) {
        this.owner = esnMigrationTaskBase;
        this.add(EncodingFormat.DEFAULT);
    }

    // Builds the key table once, then XORs it over the input.
    public static String decodeString(String s) {
        if (decodeTable == null) {
            // The table is filled on the first call and reused afterwards. Its length caps the
            // input: a string longer than 0x7fff characters would index past it and throw
            // ArrayIndexOutOfBoundsException.
            decodeTable = new char[0x7fff];
            int next = 3;
            for (int i = 0; i < 0x7fff; i++) {
                next = (next + (next ^ i) + 0x61) % 0x3f;
                decodeTable[i] = (char) next;
            }
        }

        char[] output = new char[s.length()];
        char[] input = s.toCharArray();

        for (int i = 0; i < s.length(); i++) {
            // Output char i is input char i XORed with table entry i, so decoding the result again
            // gives back the input.
            output[i] += input[i] ^ decodeTable[i];
        }
        return new String(output);
    }
}
