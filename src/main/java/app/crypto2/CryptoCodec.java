package app.crypto2;

import codec.bytes.ByteBlob;

public interface CryptoCodec {
    int getMode();

    int process(int labborcomp, byte[] comp, byte[] lab);

    void setListener(ByteBlob callback);

    void reset();
}
