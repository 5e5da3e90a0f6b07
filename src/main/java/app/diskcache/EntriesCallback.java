/*
 * Callback that receives a batch of cache records as one array.
 */
package app.diskcache;

public interface EntriesCallback {
    void onEntries(CacheRecord[] records);
}
