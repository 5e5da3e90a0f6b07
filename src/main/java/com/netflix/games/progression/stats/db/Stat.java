package com.netflix.games.progression.stats.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stat value waiting in the stats database to be sent. The field names are those the generated DAO code
 * (stats.db.impl) reads and binds; each column says what it holds.
 */
@Entity(tableName = "stats_table")
public final class Stat {
    /** The record's own key. */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "unique_key")
    public final String name;

    @NonNull
    @ColumnInfo(name = "profile_guid")
    public final String type;

    /** The stat's name. */
    @NonNull
    @ColumnInfo(name = "name")
    public final String value;

    /** The stat's value. */
    @ColumnInfo(name = "value")
    public final long playerId;

    /** When the game submitted it. */
    @ColumnInfo(name = "timestamp")
    public final long firstUpdateTimestamp;

    /** How many sends failed. */
    @ColumnInfo(name = "retries")
    public final int lastUpdateTimestamp;

    /** When the first send was tried (0: not yet). */
    @ColumnInfo(name = "first_sync_timestamp")
    public final long id;

    public Stat(@NonNull String name, @NonNull String type, @NonNull String value, long playerId,
                long firstUpdateTimestamp, int lastUpdateTimestamp, long id) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.playerId = playerId;
        this.firstUpdateTimestamp = firstUpdateTimestamp;
        this.lastUpdateTimestamp = lastUpdateTimestamp;
        this.id = id;
    }
}
