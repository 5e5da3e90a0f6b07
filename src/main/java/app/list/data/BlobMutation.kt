package app.list.data

import app.apollo.ApolloResponseUtils
import app.graphql.ProgressMutation
import app.graphql.SaveSlotData
import app.graphql.types.ObjectSchemaTypeHF
import app.graphql.types.ObjectSchemaTypeJF
import app.graphql.types.ObjectTypeDef35
import app.graphql.types.ObjectTypeHolderY
import app.graphql.types.ObjectTypeSchema05
import app.graphql.types.ObjectTypeSchema24
import app.graphql.types.ObjectWithOneInterfaceEighth
import zenvadex.slot.SharedInstances
import cloudstatus.CloudSaveErrorCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

class BlobMutation(
    val slotId: String,
    val blobName: String?,
    val base64String: String,
    val requestUuid: String,
    val userAgent: UserAgent,
    val profileGuid: String
){
    fun errorResult(status: CloudSaveErrorCode, traceId: String?, errorDescription: String?): MutateSlotResponse = SharedInstances.instance.buildErrorResponse(slotId, requestUuid, status, null, errorDescription, traceId)
    suspend fun mutate(): MutateSlotResponse {
        val checksum = SharedInstances.instance.checksum(base64String)
        val mutation = ProgressMutation(slotId, blobName, base64String, checksum)
        val repository: GraphQLRepository = userAgent.graphQLRepository
        val response = repository.execute(mutation, null, profileGuid, false, requestUuid)
        when {
            (ApolloResponseUtils.isPlayerNotSelected(response)) -> {
                return errorResult(CloudSaveErrorCode.PLAYER_NOT_SELECTED, ApolloResponseUtils.traceIdOf(response), null)
            }

            else -> {
                val data = response.data as SaveSlotData?
                val slot = data?.ngpProgressSaveSlot
                val traceId = ApolloResponseUtils.traceIdOf(response)
                when {
                    (slot == null) -> {
                        return errorResult(CloudSaveErrorCode.NETWORK, traceId, null)
                    }
                    (slot?.typename == ObjectTypeHolderY.type.name) -> {
                        return MutateSlotResponse(
                            CloudSaveErrorCode.OK,
                            slotId,
                            slot.onNGPProgressSaveSlotSuccess?.slot?.currentSnapshot?.snapshotLite?.name,
                            base64String,
                            null,
                            requestUuid,
                            slot.onNGPProgressSaveSlotSuccess?.slot?.currentSnapshot?.snapshotLite?.value.toString(),
                            traceId
                        )
                    }
                    (slot?.typename == ObjectWithOneInterfaceEighth.type.name) -> {
                        return MutateSlotResponse(
                            CloudSaveErrorCode.SLOT_CONFLICT,
                            slotId,
                            slot.onNGPProgressSlotConflictError?.currentSnapshot?.snapshot?.name,
                            slot.onNGPProgressSlotConflictError?.currentSnapshot?.snapshot?.details?.base64Data,
                            null,
                            requestUuid,
                            slot.onNGPProgressSlotConflictError?.currentSnapshot?.snapshot?.payload?.toString(),
                            traceId
                        )
                    }
                    (slot?.typename == ObjectSchemaTypeJF.type.name) -> {
                        return MutateSlotResponse(CloudSaveErrorCode.SLOT_CONFLICT, slotId, null, null, null, requestUuid, null, traceId)
                    }
                    (slot?.typename == ObjectTypeSchema05.factory.create().name) -> {
                        return errorResult(CloudSaveErrorCode.INTERNAL, traceId, null)
                    }
                    (slot?.typename == ObjectSchemaTypeHF.type.name) -> {
                        return errorResult(CloudSaveErrorCode.BLOB_LIMIT_EXCEEDED, traceId, null)
                    }
                    (slot?.typename == ObjectTypeDef35.type.name) -> {
                        return errorResult(CloudSaveErrorCode.BLOB_SIZE_LIMIT_EXCEEDED, traceId, null)
                    }
                    (slot?.typename == ObjectTypeSchema24.schemaType.name) -> {
                        return errorResult(CloudSaveErrorCode.BLOB_NAME_INVALID, traceId, slot.validationError?.description)
                    }
                    else -> {
                        return errorResult(CloudSaveErrorCode.NETWORK, traceId, null)
                    }
                }
            }
        }
    }
}
