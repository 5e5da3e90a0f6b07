/*
 * Deletion adapter keyed on profile_guid, slot_id and request_uuid, taking all three values from
 * the RequestEntry passed in.
 */
package app.zenvadex.queue;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

class RequestDeleteAdapter extends EntityDeletionOrUpdateAdapter<RequestEntry> {
    final  RequestQueueDao requestQueueDao;

    public RequestDeleteAdapter(RequestQueueDao owner, RoomDatabase database) {
        super(database);
        this.requestQueueDao = owner;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `request_table` WHERE `profile_guid` = ? AND `slot_id` = ? AND `request_uuid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RequestEntry entry) {
        // Positions 1 to 3 must stay in step with the placeholder order in createQuery; bindString
        // is used for all three fields.
        statement.bindString(1, entry.profileGuid);
        statement.bindString(2, entry.slotUuid);
        statement.bindString(3, entry.requestUuid);
    }

}
