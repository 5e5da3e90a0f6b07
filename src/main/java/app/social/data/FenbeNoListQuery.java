/*
 * Runs a prepared Room query as a Callable and turns every result row into a FenbeNoEntry. It
 * finds the twelve columns by name once, then walks the cursor and converts each row. Stored codes
 * are turned into types through JsonModelParser, and the presence column goes through
 * FenbeNoDaoImpl.parsePresenceStatus with the same dao. The cursor is closed and the statement
 * released whether the rows map cleanly or an exception is thrown.
 */
package app.social.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.social.PresenceStatus;
import com.netflix.games.social.db.FenbeNoEntry;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class FenbeNoListQuery implements Callable<List<FenbeNoEntry>> {
    /**
     * Gives access to _database for the query and is passed to the static presence parser.
     */
    final FenbeNoDaoImpl dao;
    /**
     * Released in the finally block, so it must not be used again after call returns.
     */
    final RoomSQLiteQuery statement;

    public FenbeNoListQuery(FenbeNoDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<FenbeNoEntry> call() {
        // The false flag asks Room not to copy the cursor into memory, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(dao._database, statement, false, null);
        ArrayList<FenbeNoEntry> _tmpList;
        try {
            // Each column index is looked up once before the loop. A missing column throws
            // IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("1E020207070D023A151B1909"));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("1B130405"));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("061103050204"));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("0F060C150F1338100002"));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("1C1501001A08080B0106191D"));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("001F19080808040406071F033E1D15061117"));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("1E0208120B0F0400"));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("1E0208120B0F04002D021119041D1538111B03151E150F0C17"));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("1E0208120B0F04002D0F001D3E1A08130917"));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("1E0208120B0F04002D0F001D3E0705"));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("1E1C0C180B1338071E011306040A3E130C1F0B0319000311"));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, UnityPlayerActivity.adjustValue("1D1F0E080F0D3800040714080F0D0414"));
            // Sized to the row count up front, so an empty result gives an empty list rather than
            // null.
            _tmpList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Id and display name are read without an isNull guard, unlike the nullable
                // columns below.
                String id = cursor.getString(columnIndexOrThrow);
                String displayName = cursor.getString(columnIndexOrThrow2);
                String avatarUrl = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String iconUrl = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                int i = cursor.getInt(columnIndexOrThrow5);
                // Turns the stored int into a ConnectionType2. A null result means the code has no
                // matching type.
                ConnectionType2 primaryConnectionType = JsonModelParser.itemAt(i);
                if (primaryConnectionType == null) {
                    // Throwing here drops the whole list, not just this row, and the finally block
                    // still closes the cursor.
                    throw new IllegalStateException(UnityPlayerActivity.adjustValue("2B081D040D15020152001F034C00140B09520D1F004F000413031E070843060F0C02165C1D1F0E080F0D4901104023020207000B371702111908010F140D1B1E5C4D031B15470C064E070C124E0F12091E40"));
                }
                int i2 = cursor.getInt(columnIndexOrThrow6);
                // The result of fromCode is used without a null check, unlike the primary
                // connection type above.
                ConnectionType connectionStatus = JsonModelParser.fromCode(i2);
                PresenceStatus presenceStatus = FenbeNoDaoImpl.parsePresenceStatus(dao, cursor.getString(columnIndexOrThrow7));
                // Nullable numeric columns are checked with isNull first, so SQL NULL becomes a
                // null Long or Integer instead of 0.
                Long lastActivityAt = cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8));
                String lastStatusText = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                Integer rank = cursor.isNull(columnIndexOrThrow10) ? null
                        : Integer.valueOf(cursor.getInt(columnIndexOrThrow10));
                Long updatedAt = cursor.isNull(columnIndexOrThrow11) ? null
                        : Long.valueOf(cursor.getLong(columnIndexOrThrow11));
                String str = cursor.getString(columnIndexOrThrow12);
                // The last column is stored as a string and parsed into a list by
                // JsonModelParser.parseList.
                _tmpList.add(new FenbeNoEntry(id, displayName, avatarUrl, iconUrl, primaryConnectionType, connectionStatus, presenceStatus, lastActivityAt, lastStatusText, rank, updatedAt, JsonModelParser.parseList(str)));
            }
        } finally {
            // The cursor is closed before the statement is released back to Room.
            cursor.close();
            statement.release();
        }
        return _tmpList;
    }
}
