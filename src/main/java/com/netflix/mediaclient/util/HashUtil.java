package com.netflix.mediaclient.util;

/**
 * Turns a key into a name that can stand in the file system: its bytes as hex pairs, which DiskCache's loader reads
 * back into the key.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static String hash(byte[] data) {
        final StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
