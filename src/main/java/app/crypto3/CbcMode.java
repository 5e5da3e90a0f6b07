/*
 * Applies cipher block chaining around a wrapped block cipher codec with a fixed 16-byte block.
 * init selects encryption, restores the chaining block from iv and initialises the cipher; each
 * processBlock call then mixes its block with the state left by the previous call, so blocks must
 * arrive in stream order, and reset restores the starting state.
 */
package app.crypto3;

import app.cipher.BlockCipherEngine;
import app.crypto2.CryptoCodec;

import codec.bytes.ByteBlob;

import org.bouncycastle.crypto.DataLengthException;

public final class CbcMode implements CryptoCodec {
    public static char[] decodeTable;
    public final CryptoCodec cipher;
    public final byte[] iv;
    /**
     * Decryption saves the incoming ciphertext here before processing, then swaps it into
     * chainBlock.
     */
    public byte[] nextChainBlock;
    /**
     * Previous ciphertext block, or a copy of iv after reset.
     */
    public byte[] chainBlock;
    public boolean encrypting;
    public final int blockSize;

    public CbcMode(final BlockCipherEngine engine) {
        this.cipher = engine;
        this.blockSize = 16;
        this.iv = new byte[16];
        this.chainBlock = new byte[16];
        this.nextChainBlock = new byte[16];
    }

    public static String decode(final String s) {
        char[] chars = CbcMode.decodeTable;
        int index = 0;
        // The key table is built once, on first use.
        if (chars == null) {
            CbcMode.decodeTable = new char[32767];
            int seed = 3;
            for (int i = 0; i < CbcMode.decodeTable.length; ++i) {
                seed = (seed + (seed ^ i) + 54) % 63;
                CbcMode.decodeTable[i] = (char)seed;
            }
        }
        chars = new char[s.length()];
        final char[] charArray = s.toCharArray();
        while (index < s.length()) {
            chars[index] += (char)(charArray[index] ^ CbcMode.decodeTable[index]);
            ++index;
        }
        return new String(chars);
    }

    @Override
    public final int processBlock(final int offset, final byte[] input, final byte[] output) {
        if (this.encrypting) {
            // A full block must fit from offset: with 32 input bytes, offset 16 passes and offset
            // 17 throws DataLengthException.
            if (this.blockSize + offset <= input.length) {
                for (int i = 0; i < this.blockSize; ++i) {
                    this.chainBlock[i] ^= input[offset + i];
                }
                // The XORed chain block is encrypted from position 0, and the result is written at
                // the start of output.
                final int processed = this.cipher.processBlock(0, this.chainBlock, output);
                final byte[] chain = this.chainBlock;
                // Keeping this ciphertext as chainBlock makes it the mask for the next plaintext
                // block.
                System.arraycopy(output, 0, chain, 0, chain.length);
                return processed;
            }
            throw new DataLengthException("input buffer too short");
        }
        else {
            final int size = this.blockSize;
            if (offset + size <= input.length) {
                System.arraycopy(input, offset, this.nextChainBlock, 0, size);
                final int processed = this.cipher.processBlock(offset, input, output);
                for (int j = 0; j < this.blockSize; ++j) {
                    // The first 16 output bytes are unmasked with the previous ciphertext.
                    output[j] ^= this.chainBlock[j];
                }
                final byte[] chain = this.chainBlock;
                // The swap turns the saved ciphertext into the next mask and reuses the old buffer
                // for the next save.
                this.chainBlock = this.nextChainBlock;
                this.nextChainBlock = chain;
                return processed;
            }
            throw new DataLengthException("input buffer too short");
        }
    }

    @Override
    public final void init(final ByteBlob params) {
        this.encrypting = true;
        this.reset();
        this.cipher.init(params);
    }

    @Override
    public final int getBlockSize() {
        return this.cipher.getBlockSize();
    }

    @Override
    public final void reset() {
        final byte[] initial = this.iv;
        System.arraycopy(initial, 0, this.chainBlock, 0, initial.length);
        final byte[] next = this.nextChainBlock;
        for (int i = 0; i < next.length; ++i) {
            next[i] = 0;
        }
        this.cipher.reset();
    }
}
