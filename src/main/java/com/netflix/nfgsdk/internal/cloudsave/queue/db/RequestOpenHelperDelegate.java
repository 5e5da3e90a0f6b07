package com.netflix.nfgsdk.internal.cloudsave.queue.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class RequestOpenHelperDelegate extends RoomOpenHelper.Delegate {
  final RequestDatabase_Impl database;

  public RequestOpenHelperDelegate(final RequestDatabase_Impl db, final int version) {
    super(version);
    this.database = db;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `request_table` (`sequential_id` INTEGER NOT NULL, `profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `local_system_time_ms` INTEGER NOT NULL, `request_uuid` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `slot_id`, `request_uuid`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0cf9be40aae0c0f9a490d7497d0b8570')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `request_table`");
    final List<? extends RoomDatabase.Callback> _callbacks = RequestDatabase_Impl.getCallbacksForDrop(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(_db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
    final List<? extends RoomDatabase.Callback> _callbacks = RequestDatabase_Impl.getCallbacksForCreate(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    RequestDatabase_Impl.setDatabase(database, _db);
    RequestDatabase_Impl.initInvalidationTracker(database, _db);
    final List<? extends RoomDatabase.Callback> _callbacks = RequestDatabase_Impl.getCallbacksForOpen(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    final HashMap<String, TableInfo.Column> _columnsRequestTable = new HashMap<String, TableInfo.Column>(7);
    _columnsRequestTable.put("sequential_id", new TableInfo.Column("sequential_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRequestTable.put("profile_guid", new TableInfo.Column("profile_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRequestTable.put("slot_id", new TableInfo.Column("slot_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRequestTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRequestTable.put("local_system_time_ms", new TableInfo.Column("local_system_time_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRequestTable.put("request_uuid", new TableInfo.Column("request_uuid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRequestTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysRequestTable = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesRequestTable = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoRequestTable = new TableInfo("request_table", _columnsRequestTable, _foreignKeysRequestTable, _indicesRequestTable);
    final TableInfo _existingRequestTable = TableInfo.read(_db, "request_table");
    if (!_infoRequestTable.equals(_existingRequestTable)) {
      return new RoomOpenHelper.ValidationResult(false, "request_table(com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry).\n"
              + " Expected:\n" + _infoRequestTable + "\n"
              + " Found:\n" + _existingRequestTable);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
