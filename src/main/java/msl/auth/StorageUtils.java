/*
 * Returns the free bytes on the data partition as available blocks times block size, with both
 * values read from StatFs as longs.
 */
package msl.auth;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public abstract class StorageUtils {
    public static long getAvailableStorage() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getAbsolutePath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();

        return availableBlocks * blockSize;
    }
}
