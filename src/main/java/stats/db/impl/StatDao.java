/*
 * Implements StatRepository on a Room database by hand, with one read query and three writes. Each
 * method first asserts it is not inside a suspending transaction. Writes go through helpers built
 * in the constructor, each holding this DAO and the same database. Each write runs between
 * beginTransaction and endTransaction, so a throw before setTransactionSuccessful rolls it back.
 * The read maps each cursor row to a Stat.
 */
package stats.db.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.games.progression.stats.db.Stat;
import com.netflix.games.progression.stats.db.StatsDatabase;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;

public final class StatDao implements StatRepository {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Stat> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Stat> updateAdapter;
    public final SharedSQLiteStatement clearStatement;

    public StatDao(StatsDatabase database) {
        this.database = database;
        this.insertAdapter = new StatInsertAdapter(this, database);
        this.updateAdapter = new StatUpdateAdapter(this, database);
        // The three helpers are created once per DAO and reused on every call. Room's adapters and
        // shared statements keep their compiled SQL between uses.
        this.clearStatement = new StatClearStatement(this, database);
    }

    @Override
    public ArrayList<Stat> findByName(String $name) {
        String _sql = UnityPlayerActivity.adjustValue("3D3521242D35474F522822222C4E121304061D2F19000C0D02452526353F244E11150A14071C083E09140E01525350524121332320204E3234411A080A00011A110011");
        // Acquires a pooled query sized for one bind argument. It is released in the finally
        // block, so the pool gets it back even if a column lookup throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite bind positions are 1-based, so the query's single placeholder is index 1.
        _statement.bindString(_argIndex, $name);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are resolved once, before the loop. getColumnIndexOrThrow fails at
            // once if the query does not return a named column, instead of returning a bad index.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, UnityPlayerActivity.adjustValue("1B1E04101B04380E1717"));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, UnityPlayerActivity.adjustValue("1E020207070D023A151B1909"));
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, UnityPlayerActivity.adjustValue("00110004"));
            final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, UnityPlayerActivity.adjustValue("181101140B"));
            final int _cursorIndexOfFirstUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, UnityPlayerActivity.adjustValue("1A1900041D15060802"));
            final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, UnityPlayerActivity.adjustValue("1C151913070414"));
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, UnityPlayerActivity.adjustValue("08191F121A3E141C1C0D2F190803041411130300"));
            // The list is pre-sized from getCount. A query with no matching rows returns an empty
            // list, not null.
            final ArrayList<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpType = _cursor.getString(_cursorIndexOfType);
                final String _tmpValue = _cursor.getString(_cursorIndexOfValue);
                final long _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
                final long _tmpFirstUpdateTimestamp = _cursor.getLong(_cursorIndexOfFirstUpdateTimestamp);
                final int _tmpLastUpdateTimestamp = _cursor.getInt(_cursorIndexOfLastUpdateTimestamp);
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Stat _item;
                // The seven values are passed in the order Stat's constructor declares them.
                // Reordering the reads above would swap values between properties.
                _item = new Stat(_tmpName,_tmpType,_tmpValue,_tmpPlayerId,_tmpFirstUpdateTimestamp,_tmpLastUpdateTimestamp,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final Stat stat) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the insert back.
            insertAdapter.insert(stat);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final Stat stat) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Passes the row to updateAdapter.handle, whose statement receives only the Stat's
            // name (see StatUpdateAdapter.bind).
            updateAdapter.handle(stat);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateRetries(final int retries, final long firstSyncTimestamp, final String uniqueKey) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound at positions 1 to 3 before the transaction
        // starts, and released in the finally block. Without that release it could not be handed
        // out again.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        _stmt.bindLong(1, retries);
        _stmt.bindLong(2, firstSyncTimestamp);
        _stmt.bindString(3, uniqueKey);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }
}
