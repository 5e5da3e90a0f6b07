/*
 * Inserts one RequestEntry through the DAO's insert adapter inside a transaction and returns Unit
 * for the coroutine caller.
 */
package app.zenvadex.queue;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

import java.util.concurrent.Callable;

class InsertRequestCallable implements Callable {
    final RequestQueueDao owner;
    final RequestEntry entry;

    public InsertRequestCallable(RequestQueueDao owner, RequestEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public kotlin.Unit call() {
        // Should the insert throw, setTransactionSuccessful is skipped and endTransaction rolls
        // the transaction back.
        this.owner.database.beginTransaction();
        try {
            this.owner.insertAdapter.insert(this.entry);
            this.owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.owner.database.endTransaction();
        }
    }
}
