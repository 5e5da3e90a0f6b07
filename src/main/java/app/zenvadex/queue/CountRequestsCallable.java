/*
 * Runs a count query and returns its first column as an Integer, falling back to 0 if the cursor
 * is empty; RequestQueueDao uses it for COUNT(*).
 */
package app.zenvadex.queue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class CountRequestsCallable implements Callable {
    final RequestQueueDao owner;
    final RoomSQLiteQuery query;

    public CountRequestsCallable(RequestQueueDao owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public Integer call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            if (cursor.moveToFirst()) {
                return Integer.valueOf(cursor.getInt(0));
            }
            return Integer.valueOf(0);
        } finally {
            // The cursor is closed and the pooled query released on every path, including
            // exceptions.
            cursor.close();
            this.query.release();
        }
    }
}
