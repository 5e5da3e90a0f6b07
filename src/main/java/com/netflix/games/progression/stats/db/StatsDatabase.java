package com.netflix.games.progression.stats.db;

import androidx.room.RoomDatabase;

import stats.db.impl.StatRepository;

/** The Room database of the stats waiting to be sent (version 1, table stats_table); Room makes StatsDatabase_Impl. */
public abstract class StatsDatabase extends RoomDatabase {
    public abstract StatRepository statsDao();
}
