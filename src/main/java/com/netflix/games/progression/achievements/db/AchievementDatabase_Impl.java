/*
 * Implements the Room database for one achievement table: it wraps an open helper around the
 * achievement delegate at schema version 2, supplies one auto-migration and hands out a single
 * lazily created DAO. The static accessors expose the inherited callback list, database field and
 * invalidation-tracker setup so the delegate can reach them while the file is created, opened or
 * dropped. clearAllTables and achievementDao both go through the helper built in createOpenHelper,
 * so Room must have built the database before either is called.
 */
package com.netflix.games.progression.achievements.db;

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

import achievementdata.AchievementAutoMigration;
import app.achievements3.AchievementDao;
import app.achievements3.AchievementDaoImpl;

public final class AchievementDatabase_Impl extends AchievementDatabase {

  /**
   * Volatile so the unlocked null check in achievementDao sees a DAO published by another thread.
   */
  public volatile AchievementDaoImpl achievementDao;

  // Accessors for the protected RoomDatabase members used by the open helper delegate.
  public static List getCallbacksForDrop(AchievementDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(AchievementDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List getCallbacksForCreate(AchievementDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void initInvalidationTracker(AchievementDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List getCallbacksForOpen(AchievementDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so the tracker watches only
    // achievement_table.
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> mViewTables = new HashMap<>(0);
    return new InvalidationTracker(this, shadowTablesMap, mViewTables, "achievement_table");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string equals the identity value the delegate writes into room_master_table when
    // it creates the tables.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new AchievementOpenHelperDelegate(this, 2), "623e9f6e7588ea785c174e051d3c9510", "ac85299d28aad988f08749e1c2654a53");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    // This is the only auto-migration Room can apply to this database.
    _autoMigrations.add(new AchievementAutoMigration());
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so the builder need not provide any AutoMigrationSpec instance.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO class with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(AchievementDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so a failure rolls every row back.
      _db.execSQL("DELETE FROM `achievement_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction has ended. SQLite cannot VACUUM inside a
      // transaction, so the vacuum is skipped while an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final AchievementDao achievementDao() {
    // Double-checked locking: the fast path takes no lock, and the re-check under the lock makes
    // sure only one DAO is ever built.
    if (achievementDao != null) {
      return achievementDao;
    } else {
      synchronized(this) {
        if(achievementDao == null) {
          achievementDao = new AchievementDaoImpl(this);
        }
        return achievementDao;
      }
    }
  }
}
