/*
 * Provides the concrete Room database for one table, social_player_table. It builds the SQLite
 * open helper, watches that table for invalidation, can wipe the table, and lazily creates a
 * single DAO that it hands out. The static accessors let the open callback reach the protected
 * RoomDatabase callbacks and store the opened database.
 */
package com.netflix.games.social.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.social.data.SocialDao;
import app.social.data.FenbeNoDaoImpl;

public final class SocialDatabase_Impl extends SocialDatabase {
  /**
   * This field is volatile so that the lock-free first check in getFenbeNoDao sees a fully built
   * DAO published by another thread.
   */
  public volatile FenbeNoDaoImpl _fenbeNoDao;

  // Accessors for the protected RoomDatabase members used by the open callback.
  static List<? extends RoomDatabase.Callback> getCallbacks(SocialDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  static void setDatabase(SocialDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
    // The database is stored before the tracker is initialised, which binds invalidation tracking
    // to the same connection.
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares the identity hash, and the legacy hash, with the value recorded in
    // the database file when it opens, to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new SocialDatabaseOpenCallback(this, 3),
        "d3b5b739d57c11e1fa566c2670d66d03", "31264c3b46376c7c84816555961d9e59");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> map = new HashMap<String, String>(0);
    HashMap<String, Set<String>> setMap = new HashMap<String, Set<String>>(0);
    // The empty maps mean there are no shadow tables or views, so only social_player_table is
    // tracked.
    return new InvalidationTracker(this, map, setMap, "social_player_table");
  }

  @Override
  public final void clearAllTables() {
    // This fails fast on the main thread, because the delete, checkpoint and vacuum below all
    // block.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      _db.execSQL("DELETE FROM `social_player_table`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // The checkpoint runs even if the delete failed, and it flushes the write-ahead log before
      // VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction
      // remains open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SocialDao is registered with an empty list of required type converters.
    _typeConvertersMap.put(SocialDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared, and the method below returns no auto-migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final SocialDao getFenbeNoDao() {
    // Double-checked locking takes the lock only while the DAO is still null. The second check
    // inside the lock stops two threads from each creating an instance.
    if (_fenbeNoDao != null) {
      return _fenbeNoDao;
    } else {
      synchronized(this) {
        if(_fenbeNoDao == null) {
          _fenbeNoDao = new FenbeNoDaoImpl(this);
        }
        return _fenbeNoDao;
      }
    }
  }
}
