/*
 * Keeps an in-memory map from string keys to arbitrary values, and serializes every read and write
 * through one coroutine mutex. find and lookup return the same result.
 */
package app.zenvadex.queue

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestStore {

    private val mutex = Mutex()
    private val entries = mutableMapOf<String, Any>()

    suspend fun put(
        key: String,
        value: Any,
    ) {
        mutex.withLock {
            entries.put(key, value)
        }
    }

    suspend fun find(key: String): Any? =
        mutex.withLock {
            entries[key]
        }

    suspend fun lookup(key: String): Any? =
        mutex.withLock {
            entries[key]
        }

    suspend fun remove(key: String): Any? =
        mutex.withLock {
            entries.remove(
                key,
            )
        }

    suspend fun keys(): Set<String> =
        mutex.withLock {
            // Copies the keys, so callers get a snapshot that later puts or removes do not change.
            entries.keys.toSet()
        }

    suspend fun size(): Int =
        mutex.withLock {
            entries.size
        }

}
