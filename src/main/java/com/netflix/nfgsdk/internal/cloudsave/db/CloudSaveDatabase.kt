package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.RoomDatabase

/** The local cloud-save database (cloud_save_data_base.db, encrypted; zenvadex.impl.DatabaseManagerImpl opens it). */
abstract class CloudSaveDatabase : RoomDatabase() {
    abstract fun slotDao(): SlotDao
}
