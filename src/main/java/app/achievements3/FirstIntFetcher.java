/*
 * Runs the bound query and returns the int in the first column of the first row, or 0 when no row
 * comes back, so an empty result and a stored 0 look alike.
 */
package app.achievements3;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class FirstIntFetcher implements Callable<Integer> {
    final AchievementDaoImpl _dao;

    final RoomSQLiteQuery _statement;

    public FirstIntFetcher(final AchievementDaoImpl _dao, final RoomSQLiteQuery _statement) {
        this._dao = _dao;
        this._statement = _statement;
    }

    @Override
    public Integer call() {
        final Cursor _cursor = DBUtil.query(this._dao.database, this._statement, false, null);
        try {
            final Integer _result;
            // Only the first row is read and any further rows are ignored; the cursor closes after
            // each call, while the statement is released only in finalize(), so call() may repeat.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        _statement.release();
    }
}
