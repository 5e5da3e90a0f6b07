/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley.toolbox;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Throttles a response body to {@code maxBytesPerSecond}, in slices of 25 ms of {@code maxBytesPerTick} bytes each
 * (the debug network-speed setting). A negative rate reads at full speed.
 */
public class ControlledInputStream extends FilterInputStream {
    public static volatile long maxBytesPerSecond = -1L;
    public static volatile long maxBytesPerTick = -1L;
    private static final long TICK_MS = 25L;

    private long tickStart = System.currentTimeMillis();
    private long readThisTick;

    public ControlledInputStream(InputStream in) {
        super(in);
    }

    private int allowance(int wanted) throws IOException {
        long perTick = maxBytesPerTick;
        if (maxBytesPerSecond < 0 || perTick <= 0) return wanted;
        while (true) {
            long now = System.currentTimeMillis();
            if (now - tickStart >= TICK_MS) {
                tickStart = now;
                readThisTick = 0;
            }
            long left = perTick - readThisTick;
            if (left > 0) return (int) Math.min(wanted, left);
            try {
                Thread.sleep(Math.max(1L, TICK_MS - (now - tickStart)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
        }
    }

    @Override
    public int read() throws IOException {
        allowance(1);
        int b = super.read();
        if (b >= 0) readThisTick++;
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int n = super.read(buffer, offset, allowance(count));
        if (n > 0) readThisTick += n;
        return n;
    }
}
