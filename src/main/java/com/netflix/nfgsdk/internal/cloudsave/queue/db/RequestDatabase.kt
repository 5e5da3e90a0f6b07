package com.netflix.nfgsdk.internal.cloudsave.queue.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.zenvadex.queue.RequestDatabaseHolder
import com.netflix.mediaclient.Log
import crypto.DatabaseKeyProvider

/** The cloud-save operation queue's Room database (pending_operation_db, encrypted); Room makes RequestDatabase_Impl. */
abstract class RequestDatabase : RoomDatabase() {
    abstract fun requestDao(): RequestDatabaseHolder

    companion object {
        const val NAME = "pending_operation_db"

        /** Opens the queue; a database whose key is lost can't be read, so it is deleted first. */
        fun create(context: Context, keyProvider: DatabaseKeyProvider): RequestDatabase {
            if (!keyProvider.hasKey()) {
                Log.e("nf_request_db", "Database key not found. Clear Request database.")
                context.deleteDatabase(NAME)
            }
            return keyProvider.configure(Room.databaseBuilder(context, RequestDatabase::class.java, NAME)).build()
        }
    }
}
