/*
 * Performs the same row-to-AchievementEntry mapping as AchievementListQuery for whatever prepared
 * query it is given, returning every row as a list in cursor order. It reads the DAO's database
 * and converters, resolves column indexes before the loop, and in its finally block closes the
 * cursor and releases the query, which limits each instance to one call.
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

class AchievementListRefreshQuery implements Callable {
   /**
    * Owned by this callable; release in the finally block hands it back to Room.
    */
   final RoomSQLiteQuery roomQuery;
   final AchievementDaoImpl dao;
   
   public AchievementListRefreshQuery(final AchievementDaoImpl dao, final RoomSQLiteQuery roomQuery) {
      this.dao = dao;
      this.roomQuery = roomQuery;
   }
   
   @Override
   public List<AchievementEntry> call() {
      // The raw cursor is used directly, without copying, and no cancellation signal is passed.
      final Cursor query = DBUtil.query(this.dao.database, this.roomQuery, false, null);
      try {
         // An absent column throws here, before the list is allocated or any row is read.
         final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
         final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
         final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
         final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "locked_description");
         final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "unlocked_description");
         final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "locked_icon_url");
         final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "unlocked_icon_url");
         final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "unlock_timestamp");
         final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "notification_timestamp");
         final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "remote_create_timestamp");
         final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "achievement_type");
         final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "stat_name");
         final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "stat_threshold_value");
         final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "state");
         final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "unlock_retry_count");
         final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "notify_retry_count");
         final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "locked_sort_order");
         // Presized to the cursor's count; with zero rows the loop is skipped and an empty list is
         // returned.
         final ArrayList<AchievementEntry> list = new ArrayList<AchievementEntry>(query.getCount());
         while (query.moveToNext()) {
            // Guid and name are read with no null test, so these columns are treated as present in
            // every row.
            final String string = query.getString(columnIndexOrThrow);
            final String string2 = query.getString(columnIndexOrThrow2);
            String string3;
            // A NULL in any optional text column maps to a null field rather than a read value.
            if (query.isNull(columnIndexOrThrow3)) {
               string3 = null;
            }
            else {
               string3 = query.getString(columnIndexOrThrow3);
            }
            String string4;
            if (query.isNull(columnIndexOrThrow4)) {
               string4 = null;
            }
            else {
               string4 = query.getString(columnIndexOrThrow4);
            }
            String string5;
            if (query.isNull(columnIndexOrThrow5)) {
               string5 = null;
            }
            else {
               string5 = query.getString(columnIndexOrThrow5);
            }
            String string6;
            if (query.isNull(columnIndexOrThrow6)) {
               string6 = null;
            }
            else {
               string6 = query.getString(columnIndexOrThrow6);
            }
            String string7;
            if (query.isNull(columnIndexOrThrow7)) {
               string7 = null;
            }
            else {
               string7 = query.getString(columnIndexOrThrow7);
            }
            // Boxed Long lets the three timestamp columns carry null when unset.
            Long value;
            if (query.isNull(columnIndexOrThrow8)) {
               value = null;
            }
            else {
               value = query.getLong(columnIndexOrThrow8);
            }
            Long value2;
            if (query.isNull(columnIndexOrThrow9)) {
               value2 = null;
            }
            else {
               value2 = query.getLong(columnIndexOrThrow9);
            }
            Long value3;
            if (query.isNull(columnIndexOrThrow10)) {
               value3 = null;
            }
            else {
               value3 = query.getLong(columnIndexOrThrow10);
            }
            final int int1 = query.getInt(columnIndexOrThrow11);
            // Touches converters so that a null converters throws NullPointerException before
            // conversion.
            this.dao.converters.getClass();
            // The integer indexes AchievementType.values(): a stored 1 selects the second declared
            // constant, while negatives or values at or past the constant count throw
            // ArrayIndexOutOfBoundsException.
            final AchievementType achievementType = AchievementType.values()[int1];
            String string8;
            if (query.isNull(columnIndexOrThrow12)) {
               string8 = null;
            }
            else {
               string8 = query.getString(columnIndexOrThrow12);
            }
            // Threshold and the three counters below are read as primitives with no null test.
            final long long1 = query.getLong(columnIndexOrThrow13);
            final int int2 = query.getInt(columnIndexOrThrow14);
            this.dao.converters.getClass();
            // State goes through AchievementStates.stateOf, a lookup keyed by the stored code.
            final AchievementState stateOf = AchievementStates.stateOf(int2);
            // An unmapped state code makes the entire call throw IllegalStateException, so no
            // partial list is returned.
            if (stateOf == null) {
               throw new IllegalStateException("Expected non-null com.netflix.games.progression.achievements.db.AchievementState, but it was null.");
            }
            list.add(new AchievementEntry(string, string2, string3, string4, string5, string6, string7, value, value2, value3, achievementType, string8, long1, stateOf, query.getInt(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17)));
         }
         return list;
      }
      finally {
         // The cursor is closed before the query is released, and both happen on success and on
         // failure.
         query.close();
         this.roomQuery.release();
      }
   }
}
