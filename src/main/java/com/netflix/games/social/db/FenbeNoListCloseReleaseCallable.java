/*
 * Executes a Room query and converts each returned row into a FenbeNoEntry, decoding integer
 * codes, presence text and the evidence string as it goes. Both the cursor and the statement are
 * freed in the finally block, so an instance serves a single call(); a second call would reuse a
 * released statement. A missing column or an unknown relationship code throws, and any rows
 * already built are dropped.
 */
package com.netflix.games.social.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.social.PresenceStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.social.data.ConnectionType;
import app.social.data.ConnectionType2;
import app.social.data.JsonModelParser;
import app.social.data.FenbeNoDaoImpl;

public class FenbeNoListCloseReleaseCallable implements Callable<List<FenbeNoEntry>> {
  final RoomSQLiteQuery _statement;

  final FenbeNoDaoImpl FenbeNoDaoImpl;

  public FenbeNoListCloseReleaseCallable(FenbeNoDaoImpl FenbeNoDaoImpl,
      RoomSQLiteQuery statement) {
    this.FenbeNoDaoImpl = FenbeNoDaoImpl;
    this._statement = statement;
  }

  @Override
  public List<FenbeNoEntry> call() {
    // The connection comes from the DAO's database field. The cursor is not copied, and no
    // cancellation signal is given.
    final Cursor _cursor = DBUtil.query(FenbeNoDaoImpl._database, _statement, false, null);
    try {
      // Index lookups happen once, outside the loop, and fail fast with IllegalArgumentException
      // if any of the twelve named columns is absent.
      final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_guid");
      final int _cursorIndexOfUcid = CursorUtil.getColumnIndexOrThrow(_cursor, "ucid");
      final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfRelationShip = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_state");
      final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
      final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_latest_timestamp");
      final int _cursorIndexOfPresenceAppTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_title");
      final int _cursorIndexOfPresenceAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "presence_app_id");
      final int _cursorIndexOfPlayerBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "player_blocked_timestamp");
      final int _cursorIndexOfSocialEvidence = CursorUtil.getColumnIndexOrThrow(_cursor, "social_evidences");
      // Capacity is taken from the row count; zero rows return an empty list rather than null.
      final List<FenbeNoEntry> _result = new ArrayList<FenbeNoEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpProfileGuid;
        // The two identifier columns are read directly, with no isNull guard.
        _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
        final String _tmpUcid;
        _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
        final String _tmpHandle;
        // Each nullable column is checked with isNull before it is read, so a stored NULL maps to
        // Java null instead of an empty or zero value.
        if (_cursor.isNull(_cursorIndexOfHandle)) {
          _tmpHandle = null;
        } else {
          _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final ConnectionType2 _tmpRelationShip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRelationShip);
        // itemAt turns the stored int back into a relationship. A null result throws
        // IllegalStateException and ends the whole call.
        final ConnectionType2 _tmp_1 = JsonModelParser.itemAt(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
        } else {
          _tmpRelationShip = _tmp_1;
        }
        final ConnectionType _tmpNotificationState;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotificationState);
        // fromCode's result is used without a null check, unlike the relationship above.
        _tmpNotificationState = JsonModelParser.fromCode(_tmp_2);
        final PresenceStatus _tmpPresence;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPresence);
        // The presence text is handed to the DAO's parser to rebuild the status.
        _tmpPresence = FenbeNoDaoImpl.parsePresenceStatus(FenbeNoDaoImpl, _tmp_3);
        final Long _tmpPresenceLatestTimestamp;
        if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
          _tmpPresenceLatestTimestamp = null;
        } else {
          _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
        }
        final String _tmpPresenceAppTitle;
        if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
          _tmpPresenceAppTitle = null;
        } else {
          _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
        }
        final Integer _tmpPresenceAppId;
        if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
          _tmpPresenceAppId = null;
        } else {
          _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
        }
        final Long _tmpPlayerBlockedTimestamp;
        if (_cursor.isNull(_cursorIndexOfPlayerBlocked)) {
          _tmpPlayerBlockedTimestamp = null;
        } else {
          _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlocked);
        }
        final List<String> _tmpSocialEvidence;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSocialEvidence);
        // The single stored string is split into a List<String> by parseList.
        _tmpSocialEvidence = JsonModelParser.parseList(_tmp_4);
        // The twelve arguments are positional and must stay in the constructor's order.
        _result.add(new FenbeNoEntry(_tmpProfileGuid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationShip,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidence));
      }
      return _result;
    } finally {
      // The cursor is closed and then the statement released even when mapping throws, so an
      // exception leaves neither one held.
      _cursor.close();
      _statement.release();
    }
  }
}
