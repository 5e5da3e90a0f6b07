/*
 * Implements the request queue's database operations on top of Room. Each query method acquires a
 * pooled RoomSQLiteQuery, binds its arguments and passes a Callable to CoroutinesRoom.execute with
 * the caller's continuation, which suspends until the result is ready. Reads run outside a
 * transaction with a cancellation signal, while the insert and delete callables open their own
 * transactions. The callables reach back into this object for the database, the insert adapter and
 * the shared delete statement.
 */
package app.zenvadex.queue;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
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

    /**
     * The adapters and shared statement are built once per DAO and bound to the same database that
     * the callables later query.
     */
    public RequestQueueDao(RequestDatabase db) {
        this.database = db;
        this.insertAdapter = new RequestInsertAdapter(this, db);
        new RequestDeleteAdapter(this, db);
        this.deleteStatement = new DeleteRequestStatement(this, db);
    }


    /**
     * Runs SequenceIdAssigner.assignSequenceId for the entry inside one Room withTransaction
     * block, so the work that helper does shares a single transaction.
     */
    @Override
    public final Object insertInTransaction(RequestEntry request, Continuation continuation) {
        Function1<Continuation<? super Unit>, Object> transactionBlock = continuation2 -> SequenceIdAssigner.assignSequenceId(this, request, continuation2);
        return RoomDatabaseKt.withTransaction(this.database, transactionBlock, continuation);
    }

    /**
     * Resolves to the row with the smallest sequential_id for the given profile and slot, or null
     * when none exists.
     */
    @Override
    public Object findFirstEntry(String profileGuid, String slotId, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM request_table WHERE profile_guid = ? AND slot_id = ? ORDER BY sequential_id ASC LIMIT 1", 2);
        query.bindString(1, profileGuid);
        query.bindString(2, slotId);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new GetRequestCallable(this, query), continuation);
    }

    @Override
    public Object countEntries(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM request_table", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new CountRequestsCallable(this, query), continuation);
    }

    /**
     * Returns key fields for every queued row in ascending sequential_id order.
     */
    @Override
    public Object getAllRequests(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT profile_guid, slot_id, request_uuid, type FROM request_table ORDER BY sequential_id ASC", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new GetAllRequestsCallable(this, query), continuation);
    }

    /**
     * Deletes the row matching profileGuid, slotId and requestUuid; the argument order matches the
     * delete statement's placeholders.
     */
    @Override
    public Object updateEntryRequest(String profileGuid, String slotId, String requestUuid, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteRequestCallable(this, profileGuid, slotId, requestUuid), continuation);
    }

    /**
     * Resolves to the highest sequential_id, or 0 when the cursor has no row.
     */
    @Override
    public Object maxSequentialId(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(sequential_id) FROM request_table", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new CountLongCallable(this, query), continuation);
    }

    /**
     * Writes the entry with INSERT OR REPLACE inside the callable's own transaction.
     */
    @Override
    public Object insert(RequestEntry entry, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new InsertRequestCallable(this, entry), continuation);
    }
}
