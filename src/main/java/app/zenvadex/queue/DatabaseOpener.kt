/*
 * Lazily opens the request database under the owner's mutex, and caches the built instance on the
 * owner so that later calls, even concurrent ones, reuse it.
 */
package app.zenvadex.queue

import androidx.room.Room
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase
import kotlinx.coroutines.sync.withLock

internal class DatabaseOpener(
    private val owner: PendingOperationStore
) {

    suspend operator fun invoke(): RequestDatabase = owner.mutex.withLock {

        // A stored file whose key is missing is deleted before rebuilding. This check runs only
        // while no instance is cached yet.
        if (owner.database == null && !owner.encryptionKeyStore.hasKey()) {
            Log.e("nf_request_db", "Database key not found. Clear Request database.")
            owner.context.deleteDatabase("pending_operation_db")
        }

        owner.database ?: run {
            val builder = Room.databaseBuilder(
                owner.context,
                RequestDatabase::class.java,
                "pending_operation_db"
            )

            val encryptedBuilder = owner.encryptionKeyStore.configure(builder)

            encryptedBuilder
                .build()
                .also {
                    owner.database = it
                }
        }
    }
}
