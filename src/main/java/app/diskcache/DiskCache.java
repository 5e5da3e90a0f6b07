/*
 * Keeps files on disk under one directory, tracking each file's metadata in entryMap and their
 * summed length in totalSize against a fixed 5 MiB cap. loadEntries walks the directory tree to
 * rebuild that index from files already present. writeEntry, readEntry and remove then keep it
 * current, and they are synchronized on the instance so the index and the files change together. A
 * file sits directly in cacheDir or in a subfolder named by hashing the entry's key, and
 * resolveFile turns a key and file name into that path. Before a write, the oldest files by
 * modification time are deleted until the new data fits.
 */
package app.diskcache;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HandlerHolder;
import com.netflix.mediaclient.util.HashUtil;
import com.netflix.mediaclient.util.StorageUtil;
import com.netflix.mediaclient.util.StringUtil2;
import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public final class DiskCache {
    static String dateFormatPattern;
    static String elapsedSeparator;
    static String evictNeededMessage;
    static String evictStartMessage;
    static String evictSummaryPrefix;
    static String expectedSizeSeparator;
    static String fileInfoPrefix;
    static String freedBytesLabel;
    static String freedSeparator;
    static String getLogPrefix;
    static String insufficientSpaceMessage;
    static String keySeparator;
    static String lengthLabel;
    static String mainThreadErrorMessage;
    static String modifiedLabel;
    static String missMessage;
    static String mkdirFailedMessage;
    static String noEvictionMessage;
    static String notDirectoryMessage;
    static String readFailedPrefix;
    static String readStartMessage;
    static String readSuffix;
    static String removeKeyPrefix;
    static String removeLogPrefix;
    static String removeMissingMessage;
    static String removeResultMessage;
    static String shortReadPrefix;
    static String sizeLabel;
    static String sizeSeparator;
    static String spaceCheckMessage;
    static String syncEnterMessage;
    static String writeFailedMessage;

    /**
     * Maps a file's bare name, not its path, to its CacheEntry. Files with the same name in
     * different key folders share one slot, and loadEntries keeps the last one it meets.
     */
    public final HashMap entryMap = new HashMap();

    /**
     * Sum of recorded entry lengths in bytes. Each subtraction below first checks that it is at
     * least the amount removed, so it does not go negative.
     */
    public long totalSize = 0;

    public final File cacheDir;

    /**
     * Cap on totalSize in bytes: 5242880 is 5 × 1024 × 1024, fixed by the constructor.
     */
    public final int maxSize;

    static {
        decodeStrings(false);
    }

    /**
     * Does not read the directory. Until loadEntries runs, files already on disk are not indexed
     * and totalSize starts at zero.
     */
    public DiskCache(File cacheDir) {
        this.cacheDir = cacheDir;
        this.maxSize = 5242880;
    }

    /**
     * Keeps calling read until size bytes arrive or the stream ends, since one read may return
     * fewer bytes than asked. For size 10, reads of 4 then 6 return the array, while reads of 4
     * then -1 throw an IOException carrying 10 and 4. A size of 0 returns an empty array without
     * reading.
     */
    public static byte[] readFully(InputStream in, int size) throws IOException {
        byte[] bytes = new byte[size];
        int totalRead = 0;

        while (totalRead < size) {
            int lastRead = in.read(bytes, totalRead, size - totalRead);
            if (lastRead == -1) {
                break;
            }

            totalRead += lastRead;
        }

        if (totalRead != size) {
            throw new IOException(new StringBuilder(shortReadPrefix).append(size).append(expectedSizeSeparator).append(totalRead).append(readSuffix).toString());
        }

        return bytes;
    }

    /**
     * Assigns the log labels from their encoded form through adjustValue and CacheEntry.decode. A
     * true flag runs the false path first, so the labels are assigned twice.
     */
    public static void decodeStrings(boolean forceInit) {
        if (forceInit) {
            decodeStrings(false);
        }
        parentSeparator = CacheEntry.decode(UnityPlayerActivity.adjustValue("420600481633150D0935042E2D7A"));
        spaceCheckMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("371C0B0C5229170909244B79307A3D3F660C271E26225D6C0020362877312B6823191135374C121E06101A570A1845150D214A050B143B100145020D0F18100043323304230F5A64772D79333A783D2B202E276763202F582C3E3C32242D7C667716"));
        removeKeyPrefix = CacheEntry.decode(UnityPlayerActivity.adjustValue("27011A1A0B7A01071F2F0F707428313C291837042471"));
        deleteFailedPrefix = CacheEntry.decode(UnityPlayerActivity.adjustValue("21001B04167A09071E610F39383F2034660B301E312853"));
        evictSummaryPrefix = CacheEntry.decode(UnityPlayerActivity.adjustValue("321D1B06173E47"));
        removeMissingMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("27011A1A0B7A09071E610D332134307D660D3F04633F1C386E37362138332168"));
        dateFormatPattern = CacheEntry.decode(UnityPlayerActivity.adjustValue("060B40253F741E1113384B141C60393C7C1D2D"));
        getLogPrefix = CacheEntry.decode(UnityPlayerActivity.adjustValue("2406000C523F091C18384B3A3B28743A23177E"));
        lengthLabel = CacheEntry.decode(UnityPlayerActivity.adjustValue("4C4F3D01083F4733281C517C"));
        removeLogPrefix = CacheEntry.decode(UnityPlayerActivity.adjustValue("300A03070433090F4A24052826237437291C7E01262853"));
        syncEnterMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("310E18011C3D47180B380733353E7437291C7E4F30715B272B3C7369246C6427350D443633051E5F011D0C120412455E0075"));
        evictStartMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("321D1B061B340048052D0F39272E7434281A2C0326225D"));
        elapsedSeparator = CacheEntry.decode(UnityPlayerActivity.adjustValue("42060048"));
        logTag = CacheEntry.decode(UnityPlayerActivity.adjustValue("0C0931041D3D380E19"));
        insufficientSpaceMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("27190B06523B011C0F334B2C262F3A382809724A343453212F3C730218116420321D017B37021F0A121D5E041517061E42341C0C030E331C0A004943261F120D43323304230F406C772D792C27783A3C20392D6E303F201B2D7B6F3F"));
        freedBytesLabel = CacheEntry.decode(UnityPlayerActivity.adjustValue("4C4F3B1B13380B0D4A321B3D373F743F2919644A"));
        readStartMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("27011A1A0B7A01071F2F0F7D"));
        logSuffix = CacheEntry.decode(UnityPlayerActivity.adjustValue("4203010F0174"));
        readSuffix = CacheEntry.decode(UnityPlayerActivity.adjustValue("420D171C1729"));
        directoryLogPrefix = CacheEntry.decode(UnityPlayerActivity.adjustValue("241D01055236080F4A25022E74"));
        writeFailedMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("240E0704173E471C0561183D223F7435271A3F4A373E532A2729366C243C373C360645"));
        mkdirFailedMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("37010F0A1E3F471C0561082E313B2034661E2C0525381F296E293C2B77212D3A36081034201551"));
        missMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("27011A1A0B7A09071E610D3321343070"));
        notDirectoryMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("2406020D527F14480F39022F20297430280A7E0337711A3F6E2B3C3877212D3A36081034201551"));
        sizeSeparator = CacheEntry.decode(UnityPlayerActivity.adjustValue("420D0B041D34001B4A35047C24283B372F023B4A2A3553"));
        expectedSizeSeparator = CacheEntry.decode(UnityPlayerActivity.adjustValue("420D171C17294B4818240A3874"));
        mainThreadErrorMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("2D014E05133309481E291939353E74262E0B304A3434533F262A262033650A07074B063E7218181A07100D56"));
        cleanupFailedPrefix = CacheEntry.decode(UnityPlayerActivity.adjustValue("240E0704173E471C0561183D223F7435271A3F4463121C39222173223831642B3F0E05357219005F131C121245"));
        removeResultMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("24001B06167A210106245679277A30342A0B2A0F276C562E6E2E36356A6037683E3F0B2F330023160F10435201"));
        shortReadPrefix = CacheEntry.decode(UnityPlayerActivity.adjustValue("27171E0D112E020C4A"));
        evictNeededMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("2C0A0B0C522E08481A331E32317A3630350B3A4A2C3F53393D2C3D2B77312B27730611383A4C030F14161B4D455307"));
        noEvictionMessage = CacheEntry.decode(UnityPlayerActivity.adjustValue("2C004E06173F03481E2E4B2C262F3A346601320E2622076C2B2B273E3E203766"));
        freedSeparator = CacheEntry.decode(UnityPlayerActivity.adjustValue("4234031B2F74473B1E280730743B22302F023F082F3453170C18696C"));
        keySeparator = CacheEntry.decode(UnityPlayerActivity.adjustValue("4E4F19010632470E032D0E7C3A3B393466"));
        readFailedPrefix = CacheEntry.decode(UnityPlayerActivity.adjustValue("42290F011E3F03481E2E4B303B3B30712007320F63"));
        sizeLabel = CacheEntry.decode(UnityPlayerActivity.adjustValue("4E4F0207133E020C4A"));
        fileInfoPrefix = CacheEntry.decode(UnityPlayerActivity.adjustValue("2406020D523C081D04254B"));
        modifiedLabel = CacheEntry.decode(UnityPlayerActivity.adjustValue("420C1C0D132E020C4A"));
    }

    /**
     * Recursively walks directory, adding one CacheEntry per regular file to entryMap and its
     * length to totalSize. It returns the number of files found at or below this directory. A null
     * listing, as for an unreadable path or a non-directory, yields 0.
     */
    public final int loadEntries(File directory) {
        int count = 0;
        File[] files = directory.listFiles();

        if (files == null) {
            return 0;
        } else {
            for (File file : files) {
                // Entries can vanish between listing and this check; those are skipped.
                if (file != null && file.exists()) {
                    if (file.isDirectory()) {
                        // Files found in the subdirectory are counted there and then added to this
                        // level's total; directories themselves are not counted.
                        int subCount = loadEntries(file);
                        if (Log.enabled) {
                            String str = DiskCache.directoryLogPrefix;
                            Log.debug(logTag, new StringBuilder(str).append(file.getName()).append(sizeLabel).append(subCount).append(logSuffix).toString());
                        }
                        count += subCount;
                    } else {
                        File parent = this.cacheDir;
                        File candidateParent = file.getParentFile();
                        String uniqueKey;
                        // Files whose parent folder has the same bare name as the cache directory,
                        // or an empty name, get a null key. Only names are compared, not full
                        // paths.
                        if (candidateParent == null || parent.getName().equals(candidateParent.getName()) || StringUtil2.isEmpty(uniqueKey = candidateParent.getName())) {
                            uniqueKey = null;
                        } else {
                            // Subfolder names hold the key's bytes as hex pairs
                            int halfLen = uniqueKey.length() / 2;
                            byte[] keyBytes = new byte[halfLen];

                            // For folder "6162", the pairs 0x61 and 0x62 give key "ab". An odd
                            // trailing character is dropped, and a pair that is not hex makes
                            // Integer.valueOf throw NumberFormatException.
                            for (int i = 0; i < halfLen; i++) {
                                keyBytes[i] = Integer.valueOf(uniqueKey.substring(i * 2, (i * 2) + 2), 16).byteValue();
                            }

                            uniqueKey = new String(keyBytes);
                        }

                        if (Log.enabled) {
                            String str = DiskCache.dateFormatPattern;
                            DateFormat dateFormatter = new SimpleDateFormat(str);
                            long lastModified = file.lastModified();
                            String str2 = DiskCache.fileInfoPrefix;
                            Date date = new Date(lastModified);
                            Log.debug(logTag, new StringBuilder(str2).append(file.getName()).append(parentSeparator).append(file.getParent()).append(sizeSeparator).append(uniqueKey).append(modifiedLabel).append(dateFormatter.format(date)).append(lengthLabel).append(file.length()).toString());
                        }

                        CacheEntry entry = new CacheEntry(file, uniqueKey);
                        this.entryMap.put(file.getName(), entry);
                        long currentDiskSize = this.totalSize;
                        // totalSize grows by the length read when the entry was constructed.
                        this.totalSize = currentDiskSize + entry.length;
                        count += 1;
                    }
                }
            }

            return count;
        }
    }

    /**
     * Maps an entry's key and file name to a path. With a null or empty key, the file sits
     * directly in cacheDir; otherwise it sits in a subfolder of cacheDir named by HashUtil.hash of
     * the key bytes. The subfolder is created on demand, and cacheDir itself is used instead if
     * creating it throws or the name is taken by a non-directory.
     */
    public final File resolveFile(String key, String uniqueName) {
        // key.getBytes uses the platform default charset, so the folder name depends on that
        // charset.
        String folderName = StringUtil2.isEmpty(key) ? null : HashUtil.hash(key.getBytes());

        if (folderName == null) {
            return new File(this.cacheDir, uniqueName);
        } else {
            File folder = new File(this.cacheDir, folderName);

            if (!folder.exists()) {
                try {
                    folder.mkdir();
                    return new File(folder, uniqueName);
                } catch (Throwable ex) {
                    Log.error(logTag, mkdirFailedMessage, ex);
                    return new File(this.cacheDir, uniqueName);
                }
            } else {
                if (folder.isDirectory()) {
                    return new File(folder, uniqueName);
                } else {
                    Log.error(logTag, notDirectoryMessage, new Object[]{folder});
                    return new File(this.cacheDir, uniqueName);
                }
            }
        }
    }

    /**
     * Stores data as a new file and indexes it, returning the generated file name, or null if
     * writing fails. The steps run in order: reject main-thread calls, evict the oldest entries if
     * the data would break the size cap or exceed free disk space, then write the file and update
     * entryMap and totalSize. Because the method is synchronized, it cannot interleave with
     * readEntry, remove or another write on the same instance.
     */
    public final synchronized String writeEntry(String fileName, byte[] data, String uniqueKey) {
        if (Log.enabled) {
            String str = syncEnterMessage;
            Object[] args = new Object[3];
            args[0] = Thread.currentThread().getName();
            args[1] = fileName;
            Handler handler = HandlerHolder.handler;
            // args[2] is true when the caller is off the main thread.
            args[2] = !(Looper.myLooper() == Looper.getMainLooper());

            Log.debug(logTag, str, args);
        }

        Handler handler = HandlerHolder.handler;
        // A call from the main thread throws IllegalStateException before any state changes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(mainThreadErrorMessage);
        } else {
            boolean exceedsLimit = false;
            int dataSize = data.length;
            // maxEntryLength records the largest data length passed in so far; eviction does not
            // lower it.
            if (dataSize > this.maxEntryLength) {
                this.maxEntryLength = dataSize;
            }

            // For totalSize 5,000,000 and 300,000 new bytes, the sum of 5,300,000 exceeds
            // 5,242,880, so eviction is needed.
            if (this.totalSize + (long) dataSize > (long) this.maxSize) {
                exceedsLimit = true;
            }

            Log.debug(logTag, evictNeededMessage, new Object[]{exceedsLimit});
            boolean needsEviction = exceedsLimit;

            // Even under the cap, eviction is chosen when the data is larger than the free space
            // reported for cacheDir.
            if (!needsEviction) {
                long freeSpace = StorageUtil.availableBytes(this.cacheDir);
                needsEviction = (long) dataSize > freeSpace;

                Log.debug(logTag, spaceCheckMessage, new Object[]{this.totalSize, freeSpace, needsEviction});

                if (!needsEviction) {
                    Log.debug(logTag, noEvictionMessage);
                }
            }

            if (needsEviction) {
                Log.debug(logTag, evictStartMessage);
                long previousSize = this.totalSize;
                long startTime = SystemClock.elapsedRealtime();
                // Iterates over a copy of the values, so entries can be removed from entryMap
                // inside the loop.
                ArrayList entries = new ArrayList(this.entryMap.values());
                int evictedCount = 0;
                // Sorted ascending by lastModified, so the least recently modified files are
                // deleted first.
                Collections.sort(entries, new LastModifiedComparator(this));

                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    CacheEntry entry = (CacheEntry) ((CacheRecord) iterator.next());
                    // The path is rebuilt from the stored key, matching the folder the file was
                    // written to.
                    File entryFile = resolveFile(entry.key, entry.fileName);
                    // The size is taken from the file now rather than from the recorded length,
                    // and it is subtracted only after a successful delete.
                    long entrySize = entryFile.length();
                    if (entryFile.delete()) {
                        long currentSize = this.totalSize;
                        if (currentSize >= entrySize) {
                            this.totalSize = currentSize - entrySize;
                        }
                    } else {
                        Log.warn(logTag, new StringBuilder(deleteFailedPrefix).append(entryFile.getName()).toString());
                    }

                    // The entry leaves the index even when deletion fails, so that file is no
                    // longer tracked or counted.
                    this.entryMap.remove(entry.fileName);
                    ++evictedCount;
                    // Stops once the new data fits strictly under the cap. If that never happens,
                    // the loop ends after every indexed entry has been processed.
                    if (this.totalSize + (long) dataSize < (long) this.maxSize) {
                        break;
                    }
                }

                if (Log.enabled) {
                    long availableAfter = StorageUtil.availableBytes(this.cacheDir);
                    // totalSize minus previousSize is zero or negative here: the change in tracked
                    // bytes caused by eviction.
                    Log.debug(logTag, new StringBuilder(evictSummaryPrefix).append(evictedCount).append(elapsedSeparator).append(SystemClock.elapsedRealtime() - startTime).append(freedSeparator).append(this.totalSize - previousSize).append(freedBytesLabel).append(availableAfter).toString());
                }
            }

            // This check only logs; the write below goes ahead even if free space is still short.
            long availableAfterCheck = StorageUtil.availableBytes(this.cacheDir);
            if (availableAfterCheck < (long) data.length) {
                Log.info(logTag, insufficientSpaceMessage, new Object[]{availableAfterCheck, data.length});
            }

            // When the ternary builds a name, it joins the hashCode of fileName's first half with
            // that of its second half. For "abcd" these are 3105 and 3169, giving "31053169", and
            // a negative hash adds a minus sign. With an odd length the middle character goes to
            // the second half. fileName must be non-null.
            String uniqueName = !StringUtil2.isEmpty(null) ? null : new StringBuilder().append(fileName.substring(0, fileName.length() / 2).hashCode()).append(fileName.substring(fileName.length() / 2).hashCode()).toString();
            File targetFile = resolveFile(uniqueKey, uniqueName);

            try {
                boolean append = !StringUtil2.isEmpty(null);
                // append comes from the same isEmpty check; when it is false, FileOutputStream
                // truncates any existing file at this path.
                BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(targetFile, append));
                output.write(data);
                output.flush();
                output.close();
                CacheEntry newEntry = new CacheEntry(targetFile, uniqueKey);
                // put returns the entry previously stored under this name, and its length is
                // subtracted so an overwritten file is not counted twice.
                CacheEntry oldEntry = (CacheEntry) this.entryMap.put(targetFile.getName(), newEntry);
                if (oldEntry != null && this.totalSize >= oldEntry.length) {
                    this.totalSize -= oldEntry.length;
                }
                this.totalSize += newEntry.length;
                // This generated name is the key that readEntry and remove look up in entryMap.
                return newEntry.fileName;
            } catch (IOException ex) {
                Log.error(logTag, writeFailedMessage, new Object[]{ex});

                // The partial file is deleted; entryMap and totalSize are left untouched.
                if (!targetFile.delete()) {
                    Log.warn(logTag, new StringBuilder(cleanupFailedPrefix).append(targetFile.getAbsolutePath()).toString());
                }

                return null;
            }
        }
    }

    /**
     * Drops the entry named fileName from entryMap and deletes its file at the path rebuilt with
     * the entry's key. totalSize falls by the recorded length only if the delete succeeds, while
     * the map entry is gone either way. An unknown name only logs.
     */
    public final synchronized void remove(String fileName) {
        if (Log.enabled) {
            String str = removeLogPrefix;
            Log.debug(logTag, new StringBuilder(str).append(fileName).append(keySeparator).append(fileName).toString());
        }

        CacheEntry entry = (CacheEntry) this.entryMap.remove(fileName);
        if (entry != null) {
            if (Log.enabled) {
                String str = removeKeyPrefix;
                Log.debug(logTag, new StringBuilder(str).append(fileName).toString());
            }

            File file = resolveFile(entry.key, fileName);
            boolean deleted = file.delete();
            if (deleted) {
                long currentSize = this.totalSize;
                long entrySize = entry.length;
                if (currentSize >= entrySize) {
                    this.totalSize = currentSize - entrySize;
                }
            }

            if (Log.enabled) {
                Log.debug(logTag, removeResultMessage, new Object[]{file.getName(), deleted, fileName, this.totalSize});
            }
        } else if (Log.enabled) {
            String str = removeMissingMessage;
            Log.verbose(logTag, new StringBuilder(str).append(fileName).toString());
        }
    }

    /**
     * Looks up fileName and reports through callback once. On a miss it passes a null key, null
     * data and time 0; on success it passes the entry's key, the file's bytes and its modification
     * time. A read failure removes the entry and its file, then reports as a miss. The callback
     * runs on the calling thread while this instance's lock is held.
     */
    public final synchronized void readEntry(String fileName, LoadCallback callback) {
        CacheEntry entry = (CacheEntry) this.entryMap.get(fileName);
        if (Log.enabled) {
            String str = getLogPrefix;
            Log.debug(logTag, new StringBuilder(str).append(fileName).append(keySeparator).append(fileName).toString());
        }

        if (entry == null) {
            Log.debug(logTag, missMessage);
            callback.onEntryLoaded(fileName, null, null, 0L);
        } else {
            Log.debug(logTag, readStartMessage);
            File file = resolveFile(entry.key, fileName);
            CountingInputStream input = null;
            boolean success = false;

            try {
                try {
                    input = new CountingInputStream(new FileInputStream(file));
                    // The count is 0 on a fresh stream, so this is the whole file length, cast to
                    // int.
                    long remainingBytes = file.length() - (long) CountingInputStream.getCount(input);
                    byte[] data = readFully(input, (int) remainingBytes);
                    callback.onEntryLoaded(fileName, entry.key, data, file.lastModified());
                    success = true;
                } catch (IOException ex) {
                    Log.error(logTag, new StringBuilder(readFailedPrefix).append(file.getAbsolutePath()).toString(), new Object[]{ex});
                    // remove is synchronized too; this thread already holds the lock, so the call
                    // re-enters rather than blocking.
                    remove(fileName);
                }
            } finally {
                if (input != null) {
                    try {
                        // A failure to close is ignored and does not change what the callback
                        // receives.
                        input.close();
                    } catch (IOException ex) {
                        // ignore
                    }
                }
            }

            if (!success) {
                callback.onEntryLoaded(fileName, null, null, 0L);
            }
        }
    }

    /**
     * Largest single data length seen by writeEntry.
     */
    public int maxEntryLength;

    /**
     * This and the label fields below are set by decodeStrings.
     */
    static String logTag;

    static String directoryLogPrefix;

    static String logSuffix;

    static String deleteFailedPrefix;

    static String parentSeparator;

    static String cleanupFailedPrefix;
}
