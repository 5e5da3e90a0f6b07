/*
 * Runs a single-value query and returns its first column as a Long, or 0 when the cursor has no
 * row; RequestQueueDao uses it for MAX(sequential_id).
 */
package app.zenvadex.queue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class CountLongCallable implements Callable {
    final RequestQueueDao owner;
    final RoomSQLiteQuery query;

    public CountLongCallable(RequestQueueDao owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public Long call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            if (cursor.moveToFirst()) {
                return Long.valueOf(cursor.getLong(0));
            }
            return Long.valueOf(0L);
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
