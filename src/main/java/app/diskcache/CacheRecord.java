package app.diskcache;

/**
 * An entry of the disk cache as EntriesCallback hands it out (CacheEntry).
 */
public interface CacheRecord {
}
