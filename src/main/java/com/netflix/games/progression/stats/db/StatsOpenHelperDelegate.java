/*
 * Supplies the schema hooks that Room's open helper calls for the stats database. They create and
 * drop stats_table, forward create, open and destructive-migration events to registered callbacks,
 * and check the table on disk against the expected seven-column layout. On open, the handle and
 * invalidation tracker are set on the database object before callbacks run.
 */
package com.netflix.games.progression.stats.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class StatsOpenHelperDelegate extends RoomOpenHelper.Delegate {
  final StatsDatabase_Impl database;

  public StatsOpenHelperDelegate(final com.netflix.games.progression.stats.db.StatsDatabase_Impl db, final int version) {
    // Room compares this version with the file's stored version to choose between create, migrate
    // or validate.
    super(version);
    this.database = db;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // unique_key alone is the primary key, so several rows may share a profile_guid and name.
    // Every column is NOT NULL with no default, so each insert must supply all seven.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `stats_table` (`unique_key` TEXT NOT NULL, `profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `first_sync_timestamp` INTEGER NOT NULL, PRIMARY KEY(`unique_key`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // A single identity row at id 42, replaced on each create, which Room checks on later opens.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bf17d3603585a1a7129a49bcbb56a1e')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // The table is dropped before callbacks are told of the destructive migration; a null list is
    // skipped.
    _db.execSQL("DROP TABLE IF EXISTS `stats_table`");
    final List<? extends RoomDatabase.Callback> _callbacks = StatsDatabase_Impl.getCallbacksForDrop(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(_db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
    final List<? extends RoomDatabase.Callback> _callbacks = StatsDatabase_Impl.getCallbacksForCreate(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // The handle and tracker are ready before any open callback runs.
    StatsDatabase_Impl.setDatabase(database, _db);
    StatsDatabase_Impl.initInvalidationTracker(database, _db);
    final List<? extends RoomDatabase.Callback> _callbacks = StatsDatabase_Impl.getCallbacksForOpen(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    // Removes any FTS sync triggers before migrations; this schema has no FTS tables.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // The fourth Column argument is the primary-key position, 1 only for unique_key. No column has
    // a default, so the fifth argument is null throughout.
    final HashMap<String, TableInfo.Column> _columnsStatsTable = new HashMap<String, TableInfo.Column>(7);
    _columnsStatsTable.put("unique_key", new TableInfo.Column("unique_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsTable.put("profile_guid", new TableInfo.Column("profile_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsTable.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsTable.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsStatsTable.put("first_sync_timestamp", new TableInfo.Column("first_sync_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysStatsTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesStatsTable = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoStatsTable = new TableInfo("stats_table", _columnsStatsTable, _foreignKeysStatsTable, _indicesStatsTable);
    // Reads the live table so that its columns, foreign keys and indices can be compared with the
    // expected ones.
    final TableInfo _existingStatsTable = TableInfo.read(_db, "stats_table");
    if (!_infoStatsTable.equals(_existingStatsTable)) {
      // On a mismatch, Room rejects the schema with this message, which shows both layouts.
      return new RoomOpenHelper.ValidationResult(false, "stats_table(com.netflix.games.progression.stats.db.Stat).\n"
              + " Expected:\n" + _infoStatsTable + "\n"
              + " Found:\n" + _existingStatsTable);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
