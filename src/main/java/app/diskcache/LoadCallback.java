/*
 * Receives one cache read result: file name, key, bytes and modification time.
 */
package app.diskcache;

public interface LoadCallback {
    void onEntryLoaded(String fileName, String key, byte[] data, long lastModified);
}
