/*
 * Reads every queued row's key fields, ordered as the query sorts them, into a list; an empty
 * table gives an empty list.
 */
package app.zenvadex.queue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class GetAllRequestsCallable implements Callable {
    final RequestQueueDao owner;
    final RoomSQLiteQuery query;

    public GetAllRequestsCallable(RequestQueueDao owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public List<RequestEntryKeyFields> call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            // Pre-sizing to the row count avoids regrowth while the loop adds one element per row.
            ArrayList<RequestEntryKeyFields> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, so indices 0 to 3 must match the SELECT order
                // profile_guid, slot_id, request_uuid, type; the constructor takes them in a
                // different order.
                String guid = cursor.getString(0);
                String slotUuid = cursor.getString(1);
                String key = cursor.getString(2);
                int type = cursor.getInt(3);
                result.add(new RequestEntryKeyFields(guid, type, slotUuid, key));
            }
            return result;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
