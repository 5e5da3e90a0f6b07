/*
 * Runs a prepared query against the DAO's database and turns every result row into an
 * AchievementEntry, returning them as a list. The constructor only stores the DAO and the bound
 * statement, and the work happens in call(). It opens a cursor and resolves each column index by
 * name. It then walks the rows, mapping nullable text and timestamp columns to null, decoding the
 * type by ordinal and the state through AchievementConverters. Last, it closes the cursor and
 * releases the statement, so each instance serves a single call.
 */
package app.achievements3;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementing Callable lets the query be handed to any executor and run on that executor's
 * thread; the result is the full list, and it is empty when no row matches.
 */
class AchievementListFetcher implements Callable<List<AchievementEntry>> {
    /**
     * Only its database field is read, to supply the connection the query runs on.
     */
    final AchievementDaoImpl _dao;

    /**
     * Query with its arguments already bound; call() releases it at the end, so this object owns
     * it from construction on.
     */
    final RoomSQLiteQuery _statement;

    public AchievementListFetcher(final AchievementDaoImpl _dao, final RoomSQLiteQuery _statement) {
        this._dao = _dao;
        this._statement = _statement;
    }

    @Override
    public List<AchievementEntry> call() {
        // Queries without copying the cursor and without a cancellation signal, so the cursor
        // reads straight from the database and must be closed in the finally block.
        final Cursor _cursor = DBUtil.query(this._dao.database, this._statement, false, null);
        try {
            // Indexes are resolved by name once, before the loop, so the SELECT's column order
            // does not matter; a missing column throws IllegalArgumentException before any row is
            // read.
            final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_description");
            final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_description");
            final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_icon_url");
            final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_icon_url");
            final int _cursorIndexOfUnlockTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_timestamp");
            final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
            final int _cursorIndexOfRemoteCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_create_timestamp");
            final int _cursorIndexOfAchievementType = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_type");
            final int _cursorIndexOfStatName = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_name");
            final int _cursorIndexOfStatThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_threshold_value");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfUnlockRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_retry_count");
            final int _cursorIndexOfNotifyRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notify_retry_count");
            final int _cursorIndexOfLockedSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_sort_order");
            // Presized to the row count so adding never grows the array; with zero rows the loop
            // body never runs and an empty list is returned.
            final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once,
            // in the order the query returns them.
            while (_cursor.moveToNext()) {
                final AchievementEntry _item;
                final String _tmpProfileGuid;
                // profile_guid and name are read with no isNull check, unlike the optional columns
                // below, so they are treated as always present.
                _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpTitle;
                // Each optional text column is tested with isNull first, so SQL NULL becomes a
                // null field on the entry rather than whatever getString would return.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpLockedDescription;
                if (_cursor.isNull(_cursorIndexOfLockedDescription)) {
                    _tmpLockedDescription = null;
                } else {
                    _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
                }
                final String _tmpUnlockedDescription;
                if (_cursor.isNull(_cursorIndexOfUnlockedDescription)) {
                    _tmpUnlockedDescription = null;
                } else {
                    _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
                }
                final String _tmpLockedIconUrl;
                if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
                    _tmpLockedIconUrl = null;
                } else {
                    _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
                }
                final String _tmpUnlockedIconUrl;
                if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
                    _tmpUnlockedIconUrl = null;
                } else {
                    _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
                }
                final Long _tmpUnlockTimestamp;
                // Timestamps use boxed Long so a NULL column stays null and is kept apart from any
                // stored number; a stored 5 becomes Long 5.
                if (_cursor.isNull(_cursorIndexOfUnlockTimestamp)) {
                    _tmpUnlockTimestamp = null;
                } else {
                    _tmpUnlockTimestamp = _cursor.getLong(_cursorIndexOfUnlockTimestamp);
                }
                final Long _tmpNotificationTimestamp;
                if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
                    _tmpNotificationTimestamp = null;
                } else {
                    _tmpNotificationTimestamp = _cursor.getLong(_cursorIndexOfNotificationTimestamp);
                }
                final Long _tmpRemoteCreateTimestamp;
                if (_cursor.isNull(_cursorIndexOfRemoteCreateTimestamp)) {
                    _tmpRemoteCreateTimestamp = null;
                } else {
                    _tmpRemoteCreateTimestamp = _cursor.getLong(_cursorIndexOfRemoteCreateTimestamp);
                }
                final AchievementType _tmpAchievementType;
                final int _tmp;
                // achievement_type holds the enum ordinal: a stored 1 maps to the second declared
                // AchievementType constant, while a negative value or one not below the constant
                // count throws ArrayIndexOutOfBoundsException, and reordering the enum changes
                // what existing rows mean.
                _tmp = _cursor.getInt(_cursorIndexOfAchievementType);
                _tmpAchievementType = AchievementType.values()[_tmp];
                final String _tmpStatName;
                if (_cursor.isNull(_cursorIndexOfStatName)) {
                    _tmpStatName = null;
                } else {
                    _tmpStatName = _cursor.getString(_cursorIndexOfStatName);
                }
                final long _tmpStatThresholdValue;
                // stat_threshold_value and the three counters below are primitives read with no
                // null check.
                _tmpStatThresholdValue = _cursor.getLong(_cursorIndexOfStatThresholdValue);
                final AchievementState _tmpState;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfState);
                // State goes through AchievementConverters instead of by ordinal; a null result
                // rejects the row with IllegalStateException, which aborts the whole call and
                // drops the rows already collected.
                _tmpState = AchievementConverters.toAchievementState(_tmp_1);
                if (_tmpState == null) {
                    throw new IllegalStateException("Expected non-null " + "com.netflix.games.progression.achievements.db.AchievementState" + ", but it was null.");
                }
                final int _tmpUnlockRetryCount;
                _tmpUnlockRetryCount = _cursor.getInt(_cursorIndexOfUnlockRetryCount);
                final int _tmpNotifyRetryCount;
                _tmpNotifyRetryCount = _cursor.getInt(_cursorIndexOfNotifyRetryCount);
                final int _tmpLockedSortOrder;
                _tmpLockedSortOrder = _cursor.getInt(_cursorIndexOfLockedSortOrder);
                // Arguments must follow AchievementEntry's constructor order exactly; several
                // neighbours share a type, so swapping two of them would still compile.
                _item = new AchievementEntry(_tmpProfileGuid,_tmpName,_tmpTitle,_tmpLockedDescription,_tmpUnlockedDescription,_tmpLockedIconUrl,_tmpUnlockedIconUrl,_tmpUnlockTimestamp,_tmpNotificationTimestamp,_tmpRemoteCreateTimestamp,_tmpAchievementType,_tmpStatName,_tmpStatThresholdValue,_tmpState,_tmpUnlockRetryCount,_tmpNotifyRetryCount,_tmpLockedSortOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on any exception: the cursor is closed, then the statement goes
            // back to Room's query pool, after which this instance must not be called again.
            _cursor.close();
            _statement.release();
        }
    }
}
