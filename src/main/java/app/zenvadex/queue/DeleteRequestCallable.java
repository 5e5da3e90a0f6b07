/*
 * Deletes the queued row matching a profile, slot and request id, using the DAO's shared delete
 * statement inside a transaction.
 */
package app.zenvadex.queue;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class DeleteRequestCallable implements Callable {
    final RequestQueueDao owner;
    final String profileGuid;
    final String requestUuid;
    final String slotUuid;

    public DeleteRequestCallable(RequestQueueDao owner, String profileGuid, String slotUuid, String requestUuid) {
        this.owner = owner;
        this.profileGuid = profileGuid;
        this.slotUuid = slotUuid;
        this.requestUuid = requestUuid;
    }

    @Override
    public kotlin.Unit call() {
        // Binding positions 1 to 3 follow the placeholder order in DeleteRequestStatement:
        // profile_guid, slot_id, request_uuid.
        SupportSQLiteStatement statement = this.owner.deleteStatement.acquire();
        statement.bindString(1, this.profileGuid);
        statement.bindString(2, this.slotUuid);
        statement.bindString(3, this.requestUuid);
        // If the delete throws, endTransaction runs without the success mark and rolls back; the
        // statement is released to the shared pool either way.
        this.owner.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.owner.database.endTransaction();
            this.owner.deleteStatement.release(statement);
        }
    }
}
