package com.netflix.nfgsdk.internal.cloudsave.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery

/** The queries of slot_table (written out, as Room would generate them from its queries). */
class SlotDao(private val database: RoomDatabase) {
    private val db get() = database.openHelper.writableDatabase

    fun getSlotsIdsByState(state: Int, profileGuid: String): List<String> =
        ids("SELECT slot_id FROM slot_table WHERE state = ? AND profile_guid = ?", state, profileGuid)

    fun getSlotIdsByProfile(profileGuid: String): List<String> =
        ids("SELECT slot_id FROM slot_table WHERE profile_guid = ?", profileGuid)

    fun getSlots(profileGuid: String): List<Slot> = slots("SELECT * FROM slot_table WHERE profile_guid = ?", profileGuid)

    /** The copies of a slot in any of the given states. */
    fun getSlots(profileGuid: String, slotId: String, states: List<String>): List<Slot> =
        slots(
            "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state IN (${states.joinToString(",") { "?" }})",
            profileGuid, slotId, *states.toTypedArray(),
        )

    fun getAllSlots(): List<Slot> = slots("SELECT * FROM slot_table")

    fun getSlotByState(profileGuid: String, slotId: String, state: Int): Slot? =
        slots("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ?", profileGuid, slotId, state).firstOrNull()

    fun getSlotByRequestUuid(profileGuid: String, slotId: String, uuid: String): Slot? =
        slots("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND uuid = ?", profileGuid, slotId, uuid).firstOrNull()

    fun getSnapshotIdBySlotId(profileGuid: String, slotId: String, state: Int): String? =
        getSlotByState(profileGuid, slotId, state)?.snapshotId

    fun upsertSlot(slot: Slot) {
        val values = ContentValues().apply {
            put("profile_guid", slot.profileGuid)
            put("slot_id", slot.slotId)
            put("data", slot.data)
            put("state", slot.state)
            put("snapshot_id", slot.snapshotId)
            put("uuid", slot.uuid)
            put("timestamp", slot.timestamp)
            put("deleted", slot.deleted)
        }
        db.insert("slot_table", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    fun deleteSlotInState(profileGuid: String, slotId: String, state: Int) {
        db.delete("slot_table", "profile_guid = ? AND slot_id = ? AND state = ?", arrayOf<Any>(profileGuid, slotId, state))
    }

    fun deleteSlotByRequest(profileGuid: String, slotId: String, uuid: String) {
        db.delete("slot_table", "profile_guid = ? AND slot_id = ? AND uuid = ?", arrayOf(profileGuid, slotId, uuid))
    }

    /** Deletes the copies of a slot that are not in the given state. */
    fun deleteOtherStateSlot(profileGuid: String, slotId: String, state: Int) {
        db.delete("slot_table", "profile_guid = ? AND slot_id = ? AND state != ?", arrayOf<Any>(profileGuid, slotId, state))
    }

    fun deleteSlotById(profileGuid: String, slotId: String) {
        db.delete("slot_table", "profile_guid = ? AND slot_id = ?", arrayOf(profileGuid, slotId))
    }

    private fun ids(sql: String, vararg args: Any?): List<String> =
        db.query(SimpleSQLiteQuery(sql, args)).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    private fun slots(sql: String, vararg args: Any?): List<Slot> =
        db.query(SimpleSQLiteQuery(sql, args)).use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }

    private fun read(c: Cursor): Slot {
        fun text(name: String): String? = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
        return Slot(
            profileGuid = text("profile_guid")!!,
            slotId = text("slot_id")!!,
            data = text("data"),
            state = c.getInt(c.getColumnIndexOrThrow("state")),
            snapshotId = text("snapshot_id"),
            uuid = text("uuid"),
            timestamp = text("timestamp"),
        ).also { it.deleted = c.getInt(c.getColumnIndexOrThrow("deleted")) }
    }
}
