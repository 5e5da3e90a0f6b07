package app.crypto2;

import codec.bytes.ByteBlob;

/** A block cipher (CbcMode and the engine it chains): its block size, one block's processing, its key, its reset. */
public interface CryptoCodec {
    int getBlockSize();

    int processBlock(int offset, byte[] input, byte[] output);

    void init(ByteBlob key);

    void reset();
}
