package app.crypto.block;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;

import org.bouncycastle.crypto.DataLengthException;

/**
 * HKDF's expand step (BouncyCastle's HKDFBytesGenerator.expandNext): the next block is the HMAC of the previous block,
 * the info bytes (pending) and the block counter. The h7/j7 digest and HMAC types of the compiled build are
 * BouncyCastle's Digest and HMac.
 */
public final class BlockAccumulator {

    public final HMac engine;
    public final int blockSize;

    public int byteCount;
    public byte[] lastBlock;
    public byte[] pending;

    public static char[] charTable;
    static String lengthErrorMessage;

    static {
        initStrings(false);
    }


    public BlockAccumulator(Digest cipherInput) {
        this.engine = new HMac(cipherInput);
        this.blockSize = 20;
    }

    // Decodes a string by XOR with a lazily generated key table
    public static String decodeString(String str) {
        if (charTable == null) {
            charTable = new char[32767];
            char key = 3;
            for (int i = 0; i < 32767; i++) {
                key = (char) (((key ^ i) + key + 120) % 63);
                charTable[i] = key;
            }
        }
        char[] decoded = new char[str.length()];
        char[] chars = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            decoded[i] =  (char) (decoded[i] + (chars[i] ^ charTable[i]));
        }
        return new String(decoded);
    }

    public static void initStrings(boolean again) {
        if (again) {
            initStrings(false);
        }
        lengthErrorMessage = decodeString("");
    }


    // Feeds the previous block, the pending bytes and a one-byte counter, then finishes into lastBlock
    public final void doFinal() {
        int l = this.byteCount / this.blockSize + 1;
        if (l >= 256) {
            throw new DataLengthException(lengthErrorMessage);
        }
        if (this.byteCount != 0) {
            this.engine.update(lastBlock, 0, blockSize);
        }
        this.engine.update(pending, 0, pending.length);
        this.engine.update((byte) l);
        this.engine.doFinal(lastBlock, 0);
    }
}
