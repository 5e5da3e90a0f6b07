package com.netflix.games.social.db

import androidx.room.RoomDatabase
import app.social.data.SocialDao

/** The Room database `social_db` (version 3, table social_player_table); Room makes SocialDatabase_Impl. */
abstract class SocialDatabase : RoomDatabase() {
    abstract fun getFenbeNoDao(): SocialDao
}
