/*
 * Supplies the delete SQL that SharedSQLiteStatement compiles once and hands out through acquire
 * and release.
 */
package app.zenvadex.queue;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteRequestStatement extends SharedSQLiteStatement {
    final RequestQueueDao owner;

    public DeleteRequestStatement(RequestQueueDao owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM request_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ?";
    }
}
