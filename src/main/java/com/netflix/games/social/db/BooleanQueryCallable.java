/*
 * Runs a Room query and turns the first column of its first row into a Boolean, then closes the
 * cursor and releases the statement. A static helper XORs a string, character by character,
 * against a key table that it builds on first use.
 */
package com.netflix.games.social.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.social.data.FenbeNoDaoImpl;

public class BooleanQueryCallable implements Callable<Boolean> {
  final RoomSQLiteQuery _statement;

  final FenbeNoDaoImpl FenbeNoDaoImpl;

  public BooleanQueryCallable(FenbeNoDaoImpl FenbeNoDaoImpl, RoomSQLiteQuery statement) {
    this.FenbeNoDaoImpl = FenbeNoDaoImpl;
    this._statement = statement;
  }

  @Override
  public Boolean call() {
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(FenbeNoDaoImpl._database, _statement, false, null);
    try {
      final Boolean _result;
      // An empty result yields false rather than null.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero integer counts as true, and only 0 maps to false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Because the statement is released after the first run, the instance should not be called
      // again.
      _statement.release();
    }
  }

  public static char[] __decodeTable = null;

  // XORs each character with a lazily generated key table.
  public static String decodeString(String encStr) {

    if (__decodeTable == null) {
      __decodeTable = new char[32767];
      int t = 3;
      for (int n = 0; n < 32767; n++) {
        t = ((t ^ n) + t + 82) % 63;
        __decodeTable[n] = (char) t;
      }
    }

    char[] result = new char[encStr.length()];
    char[] encCharArray = encStr.toCharArray();
    // An input longer than 32767 characters runs past the table and throws
    // ArrayIndexOutOfBoundsException.
    for (int n = 0; n < encStr.length(); n++) {
      result[n] += (char) (__decodeTable[n] ^ encCharArray[n]);
    }
    return new String(result);
  }
}
