package zenvadex.impl

import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/** A slot's id as the game names it. */
typealias SlotId = String

/** The uuid of a cloud-save request. */
typealias RequestUuid = String

/** The local cloud-save database, per profile (DatabaseManagerImpl). Failures throw DatabaseException. */
interface DatabaseManager {
    suspend fun getSlotIdsByState(state: Int, profileGuid: String): List<SlotId>

    suspend fun deleteSlotInState(profileGuid: String, slotId: SlotId, state: Int)

    suspend fun deleteSlotByRequest(profileGuid: String, slotId: SlotId, id: RequestUuid)

    suspend fun getSlotsByIds(profileGuid: String, slotId: SlotId, superSetIds: List<String>): List<Slot>

    suspend fun deleteOtherStateSlot(profileGuid: String, slotId: SlotId)

    suspend fun getLocalAndConflictIds(profileGuid: String): List<SlotId>

    suspend fun updateSlot(slot: Slot)

    suspend fun getSlotByState(profileGuid: String, slotID: SlotId, state: Int): Slot?

    suspend fun getSlotByRequest(profileGuid: String, slotID: SlotId, uuid: RequestUuid): Slot?

    suspend fun saveSlot(slot: Slot)

    suspend fun deleteSlotById(profileGuid: String, slotId: SlotId)

    suspend fun getSlotIds(profileGuid: String): List<SlotId>

    suspend fun getSnapshotId(profileGuid: String, slotId: SlotId): String?

    suspend fun reportSlots(profileGuid: String?)

    suspend fun printSlots(profileGuid: String)
}
