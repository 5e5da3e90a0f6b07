/*
 * Computes retry delays that start at an initial value, grow by a multiplier up to a cap, and can
 * be spread randomly by a jitter factor. It stops giving delays once a timeout has passed since
 * the last reset. The constructor ends by calling reset, which sets the current delay and the
 * start time that isValid measures from. nextDelay checks isValid first, then returns a jittered
 * copy of the current delay and advances the stored delay for the next call.
 */
package app.net2;

import com.netflix.mediaclient.Log;

public final class BackoffPolicy {
    public static char[] keyTable;
    static String logTag;
    static String delayLogPrefix;
    static String validLogPrefix;
    static String nextDelayLogPrefix;
    public final int initialDelay;
    public int currentDelay;
    public double jitterFactor = 0.5d;
    public double multiplier = 1.5d;
    public int maxDelay = 60000;
    public int timeoutMillis = 120000;
    public long lastResetNanos;

    static {
        initStrings(false);
    }

    public BackoffPolicy(int initialDelay, double jitterFactor, double multiplier, int maxDelay, int timeoutMillis) {
        this.initialDelay = initialDelay;
        // A jitter factor outside the range from just above 0 up to 1 is stored as 0, which makes
        // nextDelay return the plain delay; for example 1.2 becomes 0.
        if (jitterFactor > 1.0d || jitterFactor <= 0.0d) {
            jitterFactor = 0.0d;
        }
        this.jitterFactor = jitterFactor;
        this.multiplier = multiplier;
        this.maxDelay = maxDelay;
        this.timeoutMillis = timeoutMillis;
        reset();
    }

    public static void initStrings(boolean reinit) {
        if (reinit) {
            initStrings(false);
        }
        logTag = decodeString("");
        delayLogPrefix = decodeString("");
        validLogPrefix = decodeString("");
        nextDelayLogPrefix = decodeString("");
    }

    public final boolean isValid() {
        // The nanosecond difference divided by 1,000,000 gives whole milliseconds, and an elapsed
        // time exactly equal to timeoutMillis still counts as valid.
        boolean valid = (System.nanoTime() - this.lastResetNanos) / 1000000L <= this.timeoutMillis;
        Log.log(logTag, validLogPrefix + valid);
        return valid;
    }

    public final long nextDelay() {
        if (!isValid()) {
            // -1 tells the caller the timeout has run out, and currentDelay is left unchanged.
            return -1L;
        }
        int delay = this.currentDelay;
        double jitter = this.jitterFactor;
        double random = Math.random();
        int jitteredDelay;
        if (jitter <= 0.0d) {
            jitteredDelay = delay;
        } else {
            // Pick a random delay within the jitter range around the current delay
            double spread = delay * jitter;
            double low = delay - spread;
            // For delay 1000 and jitter 0.5, spread is 500 and low is 500, so 1001 times a random
            // value in [0,1) plus 500 truncates to a whole number from 500 to 1500.
            jitteredDelay = (int) ((delay + spread - low + 1.0d) * random + low);
        }
        // Comparing against maxDelay divided by multiplier keeps the product from passing the cap.
        // With 60000 and 1.5 the threshold is 40000, so a delay of 40000 jumps to 60000 and 30000
        // grows to 45000.
        if (((double) delay) >= ((double) this.maxDelay) / this.multiplier) {
            this.currentDelay = this.maxDelay;
        } else {
            this.currentDelay = (int) (((double) delay) * this.multiplier);
        }
        // Both logged values are in whole seconds, truncated.
        Log.log(logTag, delayLogPrefix + (this.currentDelay / 1000));
        Log.log(logTag, nextDelayLogPrefix + (jitteredDelay / 1000));
        return jitteredDelay;
    }

    public final void reset() {
        this.currentDelay = this.initialDelay;
        // Restarts the timeout window that isValid checks.
        this.lastResetNanos = System.nanoTime();
    }

    // Decodes an obfuscated string by XOR with a generated key table
    public static String decodeString(String str) {
        // The table is built once on first use, and every entry falls in 0 to 62. Each input
        // character reads the entry at its own index, so inputs must not be longer than the table.
        if (keyTable == null) {
            keyTable = new char[Short.MAX_VALUE];
            int seed = 3;
            for (int index = 0; index < 32767; index++) {
                seed = ((seed + (index ^ seed)) + 72) % 63;
                keyTable[index] = (char) seed;
            }
        }
        char[] decoded = new char[str.length()];
        char[] encoded = str.toCharArray();
        for (int index = 0; index < str.length(); index++) {
            // The target char starts at zero, so += acts as a plain assignment.
            decoded[index] += (char) (encoded[index] ^ keyTable[index]);
        }
        return new String(decoded);
    }
}
