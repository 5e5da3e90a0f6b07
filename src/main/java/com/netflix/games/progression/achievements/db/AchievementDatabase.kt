package com.netflix.games.progression.achievements.db

import androidx.room.RoomDatabase
import app.achievements3.AchievementDao

/** The achievements Room database (achievements_db, version 2, table achievement_table); Room makes AchievementDatabase_Impl. */
abstract class AchievementDatabase : RoomDatabase() {
    abstract fun achievementDao(): AchievementDao
}
