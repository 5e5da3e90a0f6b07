/*
 * Wraps a stream and tallies the bytes that read calls actually deliver, exposed through the
 * static getCount.
 */
package app.diskcache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class CountingInputStream extends FilterInputStream {
    private int count = 0;

    CountingInputStream(InputStream in) {
        super(in);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        int ret = super.read();
        // End of stream comes back as -1 and must not be added to the count.
        if (ret != -1) {
            this.count++;
        }
        return ret;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer, int offset, int byteCount) throws IOException {
        int ret = super.read(buffer, offset, byteCount);
        if (ret != -1) {
            this.count += ret;
        }
        return ret;
    }

    public static int getCount(CountingInputStream stream) {
        return stream.count;
    }
}
