/*
 * Insertion adapter that writes every RequestEntry column into request_table, replacing any
 * existing row that conflicts.
 */
package app.zenvadex.queue;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

class RequestInsertAdapter extends EntityInsertionAdapter<RequestEntry> {
    final RequestQueueDao owner;

    public RequestInsertAdapter(RequestQueueDao owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE deletes any row clashing on a uniqueness constraint and then inserts,
        // so a repeated insert overwrites rather than fails.
        return "INSERT OR REPLACE INTO `request_table` (`sequential_id`,`profile_guid`,`slot_id`,`content`,`local_system_time_ms`,`request_uuid`,`type`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RequestEntry entry) {
        statement.bindLong(1, entry.sequentialId);
        statement.bindString(2, entry.profileGuid);
        statement.bindString(3, entry.slotUuid);
        // content may be null and is bound as SQL NULL; the other string fields use bindString
        // directly.
        if (entry.content == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entry.content);
        }
        statement.bindLong(5, entry.localSystemTimeMs);
        statement.bindString(6, entry.requestUuid);
        statement.bindLong(7, entry.type);
    }
}
