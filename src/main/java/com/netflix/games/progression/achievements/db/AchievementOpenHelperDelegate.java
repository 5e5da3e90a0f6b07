/*
 * Supplies the schema hooks that Room's open helper calls for the achievement database. They
 * create and drop achievement_table, forward create, open and destructive-migration events to
 * registered callbacks, and compare the table on disk with the expected layout. On open, the
 * SQLite handle and invalidation tracker are set on the database object before any callback runs,
 * so callback code can already use them. The unscramble helper stands apart from these hooks and
 * builds a static key table the first time it is called.
 */
package com.netflix.games.progression.achievements.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class AchievementOpenHelperDelegate extends RoomOpenHelper.Delegate {
  /**
   * Null until the first unscramble call fills it; the fill is not synchronized.
   */
  public static char[] scrambleTable;

  final AchievementDatabase_Impl database;

  public AchievementOpenHelperDelegate(final com.netflix.games.progression.achievements.db.AchievementDatabase_Impl db, final int version) {
    // Room compares this version with the version stored in the file to decide whether to create,
    // migrate or only validate.
    super(version);
    this.database = db;
  }

  // Lazily fills the key table, then XORs each input char with the key at its position.
  public static String unscramble(String s) {
    char[] table = scrambleTable;
    int i = 0;
    if (table == null) {
      // The table has 32767 entries, so an input longer than that indexes past its end and throws.
      scrambleTable = new char[32767];
      int key = 3;
      for (int j = 0; j < 32767; j++) {
        // Each key depends on the previous key and the index, and % 63 keeps it in 0..62. For
        // example, j=0 gives (3+3+82)%63=25, then j=1 gives (25+24+82)%63=5.
        key = (key + (key ^ j) + 82) % 63;
        scrambleTable[j] = (char) key;
      }
    }
    char[] result = new char[s.length()];
    char[] chars = s.toCharArray();
    for (; i < s.length(); i++) {
      // result starts zero-filled, so += works as a plain store. XOR with the same key is its own
      // inverse, so running the output through again gives back the input.
      result[i] += (char) (chars[i] ^ scrambleTable[i]);
    }
    return new String(result);
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // The composite primary key allows one row per name for each profile. locked_sort_order
    // defaults to 0, so inserts that omit it still meet NOT NULL.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `achievement_table` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, `locked_sort_order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`profile_guid`, `name`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Fixed id 42 with INSERT OR REPLACE keeps exactly one identity row. Room checks it against
    // the hash given to RoomOpenHelper on later opens.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '623e9f6e7588ea785c174e051d3c9510')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // The table is dropped first, then callbacks hear of the destructive migration; a null
    // callback list is skipped.
    _db.execSQL("DROP TABLE IF EXISTS `achievement_table`");
    final List<? extends RoomDatabase.Callback> _callbacks = AchievementDatabase_Impl.getCallbacksForDrop(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(_db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
    final List<? extends RoomDatabase.Callback> _callbacks = AchievementDatabase_Impl.getCallbacksForCreate(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // The handle must be stored and the tracker set up before callbacks run, or a callback that
    // queries or observes would find neither ready.
    AchievementDatabase_Impl.setDatabase(database, _db);
    AchievementDatabase_Impl.initInvalidationTracker(database, _db);
    final List<? extends RoomDatabase.Callback> _callbacks = AchievementDatabase_Impl.getCallbacksForOpen(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    // Removes any FTS sync triggers before migrations run; this schema declares no FTS tables.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // In each Column, the fourth argument is the column's position in the primary key (1 and 2 for
    // the composite key, 0 otherwise) and the fifth is its default value.
    final HashMap<String, TableInfo.Column> _columnsAchievementTable = new HashMap<String, TableInfo.Column>(17);
    _columnsAchievementTable.put("profile_guid", new TableInfo.Column("profile_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("locked_description", new TableInfo.Column("locked_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("unlocked_description", new TableInfo.Column("unlocked_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("locked_icon_url", new TableInfo.Column("locked_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("unlocked_icon_url", new TableInfo.Column("unlocked_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("unlock_timestamp", new TableInfo.Column("unlock_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("notification_timestamp", new TableInfo.Column("notification_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("remote_create_timestamp", new TableInfo.Column("remote_create_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("achievement_type", new TableInfo.Column("achievement_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("stat_name", new TableInfo.Column("stat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("stat_threshold_value", new TableInfo.Column("stat_threshold_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("unlock_retry_count", new TableInfo.Column("unlock_retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAchievementTable.put("notify_retry_count", new TableInfo.Column("notify_retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The only column with a default, "0", which has to match the DEFAULT in the CREATE statement
    // for validation to pass.
    _columnsAchievementTable.put("locked_sort_order", new TableInfo.Column("locked_sort_order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAchievementTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAchievementTable = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAchievementTable = new TableInfo("achievement_table", _columnsAchievementTable, _foreignKeysAchievementTable, _indicesAchievementTable);
    // Reads the live table's columns, foreign keys and indices, and equals compares all three
    // against the expected layout.
    final TableInfo _existingAchievementTable = TableInfo.read(_db, "achievement_table");
    if (!_infoAchievementTable.equals(_existingAchievementTable)) {
      // On a mismatch, Room rejects the schema with this message, which shows both layouts.
      return new RoomOpenHelper.ValidationResult(false, "achievement_table(com.netflix.games.progression.achievements.db.AchievementEntry).\n"
              + " Expected:\n" + _infoAchievementTable + "\n"
              + " Found:\n" + _existingAchievementTable);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
