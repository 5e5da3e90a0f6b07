/*
 * Implements the Room database for one stats table: it wraps an open helper around the stats
 * delegate at schema version 1 and hands out a single lazily created DAO. It declares no
 * auto-migrations. The static accessors expose the inherited callback list, database field and
 * invalidation-tracker setup to the delegate while the file is created, opened or dropped.
 * clearAllTables and statsDao both use the helper built in createOpenHelper.
 */
package com.netflix.games.progression.stats.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import stats.db.impl.StatDao;
import stats.db.impl.StatRepository;

public final class StatsDatabase_Impl extends StatsDatabase {
  /**
   * Volatile so the unlocked null check in statsDao sees a DAO published by another thread.
   */
  public volatile StatDao statsDao;

  // Accessors for the protected RoomDatabase members used by the open helper delegate.
  public static List getCallbacksForDrop(StatsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(StatsDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List getCallbacksForCreate(StatsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void initInvalidationTracker(StatsDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List getCallbacksForOpen(StatsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> mViewTables = new HashMap<>(0);
    // No shadow tables or views; the tracker watches only stats_table.
    return new InvalidationTracker(this, shadowTablesMap, mViewTables, "stats_table");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version the delegate reports. The first string equals the identity
    // value the delegate writes on create.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new StatsOpenHelperDelegate(this, 1), "4bf17d3603585a1a7129a49bcbb56a1e", "eb503a03c2d8c4c6701a6420b4d53d22");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Always empty, so Room has no auto-migration to apply for this database.
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers StatRepository, the type statsDao returns, as needing no type converters.
    _typeConvertersMap.put(StatRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stats_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. VACUUM is skipped while an outer transaction is open,
      // because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final StatRepository statsDao() {
    // Double-checked locking builds one StatDao, kept in a StatDao field and returned as
    // StatRepository.
    if (statsDao != null) {
      return statsDao;
    } else {
      synchronized(this) {
        if(statsDao == null) {
          statsDao = new StatDao(this);
        }
        return statsDao;
      }
    }
  }
}
