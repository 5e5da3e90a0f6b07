package app.cipher;

import app.crypto2.CryptoCodec;

import codec.bytes.ByteBlob;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * The block cipher that CbcMode chains: AES (CbcMode's 16-byte blocks and IV), BouncyCastle's engine, encrypting
 * with the key it is given.
 */
public final class BlockCipherEngine implements CryptoCodec {
    private final AESEngine aes = new AESEngine();

    @Override
    public int getBlockSize() {
        return aes.getBlockSize();
    }

    @Override
    public int processBlock(int offset, byte[] input, byte[] output) {
        return aes.processBlock(input, offset, output, 0);
    }

    @Override
    public void init(ByteBlob key) {
        aes.init(true, new KeyParameter(key.data));
    }

    @Override
    public void reset() {
        aes.reset();
    }
}
