/*
 * Orders cache records by lastModified ascending, so sorting with it puts the oldest records
 * first.
 */
package app.diskcache;

import java.util.Comparator;

class LastModifiedComparator implements Comparator {
    final DiskCache cache;

    public LastModifiedComparator(DiskCache diskCache) {
        this.cache = diskCache;
    }

    /**
     * Both arguments must be CacheEntry instances. The longs are compared rather than subtracted,
     * so timestamps far apart cannot overflow an int result.
     */
    public int compareByTime(CacheRecord buf1, CacheRecord buf2) {
        if (((CacheEntry) buf1).lastModified == ((CacheEntry) buf2).lastModified) {
            return 0;
        }
        return ((CacheEntry) buf1).lastModified < ((CacheEntry) buf2).lastModified ? -1 : 1;
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        return compareByTime((CacheRecord) first, (CacheRecord) second);
    }
}
