package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One copy of a cloud-save slot in the local database (table slot_table): the player's blob (data, base64), the
 * state the copy is in (zenvadex.impl.SlotState: as the server has it, saved locally, the local side of a conflict,
 * or a request in flight), the server's snapshot id, the request's uuid and the time of the copy (RFC 3339).
 * A slot deleted while offline is kept, marked deleted, until the server has it.
 */
@Entity(tableName = "slot_table", primaryKeys = ["profile_guid", "slot_id", "state"])
data class Slot(
    @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @ColumnInfo(name = "slot_id") val slotId: String,
    @ColumnInfo(name = "data") val data: String?,
    @ColumnInfo(name = "state") val state: Int,
    @ColumnInfo(name = "snapshot_id") val snapshotId: String?,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "timestamp") val timestamp: String?,
) {
    @ColumnInfo(name = "deleted")
    var deleted: Int = 0

    /** Marked deleted (a delete made offline, waiting for the server). */
    fun isMarked(): Boolean = deleted == 1

    /** Holds no blob: a deleted slot, or a request that carries none. */
    fun isEmpty(): Boolean = deleted == 1 || data == null
}
