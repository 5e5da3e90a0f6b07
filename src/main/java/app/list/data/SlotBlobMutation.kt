/*
 * Runs a StringPairMutation for a slot and an optional blob name, reads the ngpProgress_deleteSlot
 * result, and maps it to a MutateSlotResponse. The player-not-selected check comes first. After
 * that, the result's typename selects OK, SLOT_CONFLICT, BLOB_NAME_NOT_FOUND, BLOB_NAME_INVALID or
 * NETWORK. No payload is sent, and no result carries base64 data.
 */
package app.list.data

import app.apollo.ApolloResponseUtils
import app.graphql.DeleteSlotData
import app.graphql.StringPairMutation
import app.graphql.types.ObjectSchemaTypeJF
import app.graphql.types.ObjectTypeDefinitionFifteen
import app.graphql.types.ObjectTypeSchema24
import app.graphql.types.ObjectWithOneInterfaceEighth
import zenvadex.slot.SharedInstances
import cloudstatus.CloudSaveErrorCode
import com.netflix.mediaclient.service.user.UserAgent

class SlotBlobMutation(
    val slotId: String,
    val blobName: String?,
    val requestUuid: String,
    val userAgent: UserAgent,
    val profileGuid: String
) {
    suspend fun mutate(): MutateSlotResponse {
        val mutation: StringPairMutation = StringPairMutation(slotId, blobName)
        val repository = userAgent.graphQLRepository
        // Only requestUuid is named; the other execute parameters keep their defaults.
        val response = repository.execute(mutation, null, profileGuid, requestUuid = requestUuid)
        when {
            (ApolloResponseUtils.isPlayerNotSelected(response)) -> {
                // Checked before reading data, so a player-not-selected reply never reaches the
                // typename mapping.
                return SharedInstances.instance.buildErrorResponse(
                    slotId,
                    requestUuid,
                    CloudSaveErrorCode.PLAYER_NOT_SELECTED,
                    null,
                    null,
                    ApolloResponseUtils.traceIdOf(response)
                )
            }
            else -> {
                // The nullable cast means missing data leaves task null, which the next check
                // reports as NETWORK.
                val data = response.data as DeleteSlotData?
                val task = data?.ngpProgress_deleteSlot
                val traceId = ApolloResponseUtils.traceIdOf(response)
                if (task == null) {
                    return SharedInstances.instance.buildErrorResponse(slotId, requestUuid, CloudSaveErrorCode.NETWORK, null, null, traceId)
                }
                when {
                    (task.typename == ObjectTypeDefinitionFifteen.type.name) -> {
                        // The server's client slot id wins when present, otherwise the requested
                        // slotId is echoed; for example, a null slotSnapshot returns the caller's
                        // id with a null snapshot id.
                        val id = task.slotSnapshot?.slotClientId ?: slotId
                        val snapshotId = task.slotSnapshot?.lastSnapshotId
                        return MutateSlotResponse(CloudSaveErrorCode.OK, id, snapshotId, null, null, requestUuid, null, traceId)
                    }
                    (task.typename == ObjectWithOneInterfaceEighth.type.name) -> {
                        // ItemFragment does not read the conflict's current snapshot yet (its snapshotHolder is
                        // another type: app/graphql's part), so the remote copy stays unknown here.
                        val snapshotId: String? = null
                        val base64String: String? = null
                        val remoteTimestamp: String? = null
                        // Callers get SLOT_CONFLICT with every snapshot field null.
                        return MutateSlotResponse(CloudSaveErrorCode.SLOT_CONFLICT, slotId, snapshotId, base64String, null, requestUuid, remoteTimestamp, traceId)
                    }
                    (task.typename == ObjectSchemaTypeJF.type.name) -> {
                        // Here this typename maps to BLOB_NAME_NOT_FOUND, while BlobMutation maps
                        // the same typename to SLOT_CONFLICT.
                        return SharedInstances.instance.buildErrorResponse(slotId, requestUuid, CloudSaveErrorCode.BLOB_NAME_NOT_FOUND, null, null, traceId)
                    }
                    (task.typename == ObjectTypeSchema24.schemaType.name) -> {
                        // The server's reason text is forwarded as errorDescription.
                        return SharedInstances.instance.buildErrorResponse(slotId, requestUuid, CloudSaveErrorCode.BLOB_NAME_INVALID, null, task.reasonDescription?.description, traceId)
                    }
                    else -> {
                        // Unknown typenames fall back to NETWORK.
                        return SharedInstances.instance.buildErrorResponse(slotId, requestUuid, CloudSaveErrorCode.NETWORK, null, null, traceId)
                    }
                }
            }
        }
    }
}
