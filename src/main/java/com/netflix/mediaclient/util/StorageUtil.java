package com.netflix.mediaclient.util;

import android.os.StatFs;

import java.io.File;

/**
 * Free space of the file system that holds a folder.
 */
public final class StorageUtil {
    private StorageUtil() {
    }

    public static long availableBytes(File dir) {
        return new StatFs(dir.getAbsolutePath()).getAvailableBytes();
    }
}
