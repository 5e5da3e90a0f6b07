/*
 * Maps the first row of a SELECT * query into a RequestEntry, returning null when no row matches.
 */
package app.zenvadex.queue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

import java.util.concurrent.Callable;

class GetRequestCallable implements Callable {
    final RequestQueueDao owner;
    final RoomSQLiteQuery query;

    public GetRequestCallable(RequestQueueDao owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public RequestEntry call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            // Indices are looked up by name because SELECT * fixes no column order; a missing
            // column throws before any row is read.
            int sequentialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequential_id");
            int profileGuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_guid");
            int slotUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slot_id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int localSystemTimeMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_system_time_ms");
            int requestUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_uuid");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Stays null when moveToFirst fails, so an empty result yields null rather than an
            // exception.
            RequestEntry entry = null;
            if (cursor.moveToFirst()) {
                long sequentialId = cursor.getLong(sequentialIdIndex);
                String profileGuid = cursor.getString(profileGuidIndex);
                String slotUuid = cursor.getString(slotUuidIndex);
                // Only content is checked for SQL NULL and may be null in the entry; the other
                // columns are read directly.
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                long localSystemTimeMs = cursor.getLong(localSystemTimeMsIndex);
                String requestUuid = cursor.getString(requestUuidIndex);
                int type = cursor.getInt(typeIndex);
                entry = new RequestEntry(sequentialId, profileGuid, slotUuid, content, localSystemTimeMs, requestUuid, type);
            }
            return entry;
        } finally {
            // Closing the cursor and releasing the pooled query happen even if mapping throws.
            cursor.close();
            this.query.release();
        }
    }
}
