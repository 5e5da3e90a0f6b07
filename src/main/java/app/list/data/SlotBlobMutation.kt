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
        val response = repository.execute(mutation, null, profileGuid, requestUuid = requestUuid)
        when {
            (ApolloResponseUtils.isPlayerNotSelected(response)) -> {
                return SharedInstances.instance.toResponse(
                    slotId,
                    requestUuid,
                    CloudSaveErrorCode.PLAYER_NOT_SELECTED,
                    null,
                    null,
                    ApolloResponseUtils.traceIdOf(response)
                )
            }
            else -> {
                val data = response.data as DeleteSlotData?
                val task = data?.deleteSlot
                val traceId = ApolloResponseUtils.traceIdOf(response)
                if (task == null) {
                    return SharedInstances.instance.toResponse(slotId, requestUuid, CloudSaveErrorCode.NETWORK, null, null, traceId)
                }
                when {
                    (task.typename == ObjectTypeDefinitionFifteen.Companion.create().name) -> {
                        val id = task.deleteSlotSuccess?.slotClientId ?: slotId
                        val snapshotId = task.deleteSlotSuccess?.lastSnapshotId
                        return MutateSlotResponse(CloudSaveErrorCode.OK, id, snapshotId, null, null, requestUuid, null, traceId)
                    }
                    (task.typename == ObjectWithOneInterfaceEighth.Companion.create().name) -> {
                        val snapshotId = task.slotConflictError?.snapshot?.snapshot?.name
                        val base64String = task.slotConflictError?.snapshot?.snapshot?.details?.base64Data
                        val remoteTimestamp = task.slotConflictError?.snapshot?.snapshot?.payload?.toString()
                        return MutateSlotResponse(CloudSaveErrorCode.SLOT_CONFLICT, slotId, snapshotId, base64String, null, requestUuid, remoteTimestamp, traceId)
                    }
                    (task.typename == ObjectSchemaTypeJF.Companion.create().name) -> {
                        return SharedInstances.instance.toResponse(slotId, requestUuid, CloudSaveErrorCode.BLOB_NAME_NOT_FOUND, null, null, traceId)
                    }
                    (task.typename == ObjectTypeSchema24.factory.create().name) -> {
                        return SharedInstances.instance.toResponse(slotId, requestUuid, CloudSaveErrorCode.BLOB_NAME_INVALID, null, task.validationError?.description, traceId)
                    }
                    else -> {
                        return SharedInstances.instance.toResponse(slotId, requestUuid, CloudSaveErrorCode.NETWORK, null, null, traceId)
                    }
                }
            }
        }
    }
}
