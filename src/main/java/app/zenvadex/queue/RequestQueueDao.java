package app.zenvadex.queue;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase;
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Data Access Object for the cloud save request queue.
 */
public final class RequestQueueDao implements RequestDatabaseHolder {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public RequestQueueDao(RequestDatabase db) {
        this.database = db;
        this.insertAdapter = new RequestInsertAdapter(this, db);
        new RequestDeleteAdapter(this, db);
        this.deleteStatement = new DeleteRequestStatement(this, db);
    }


    public final Object insertInTransaction(RequestEntry request, Continuation continuation) {
        Function1<Continuation<? super Unit>, Object> transactionBlock = continuation2 -> SequenceIdAssigner.assignSequenceId(this, request, continuation2);
        return RoomDatabaseKt.withTransaction(this.database, transactionBlock, continuation);
    }
}
