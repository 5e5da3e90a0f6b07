/*
 * Reads one slot's current snapshot through ProfileQuery and reports it as a MutateSlotResponse.
 * mutate first turns the transport outcome into an integer status for CloudSaveErrorCode.fromCode.
 * It then uses the slot's typename to set 0 for success or -1 for failure, returning early for the
 * blob-name errors. Status 0 yields the snapshot fields, and -1 yields a NETWORK error.
 */
package app.list.data

import app.apollo.ApolloResponseUtils
import app.graphql.ProfileQuery
import app.graphql.ProgressSlotData
import app.graphql.types.ObjectNoSupertypesFour
import app.graphql.types.ObjectSchemaTypeJF
import app.graphql.types.ObjectTypeSchema24
import zenvadex.slot.SharedInstances
import cloudstatus.CloudSaveErrorCode
import com.netflix.mediaclient.service.user.UserAgent

class SlotInputMutation(
    val userAgent: UserAgent,
    val slotId: String,
    val reqUuid: String
) {
    suspend fun mutate(): MutateSlotResponse {
        // In the first phase -3 and -1 go to fromCode and null means go on reading data; in the
        // second phase 0 marks success and -1 failure.
        var status: Int?
        val mutation = ProfileQuery(slotId)
        val repository = userAgent.graphQLRepository
        val response = repository.execute(mutation, requestUuid = reqUuid)
        // Error code for fromCode, or null when the response carries data without errors
        status = if (ApolloResponseUtils.isPlayerNotSelected(response)) {
            -3
        } else if (!response.hasErrors() && response.data != null) {
            null
        } else {
            -1
        }

        // Any non-null status ends the call here; for example, a response with errors gives -1,
        // which fromCode turns into a code.
        if (status != null) {
            return SharedInstances.instance.buildErrorResponse(slotId, reqUuid, CloudSaveErrorCode.fromCode(status.toInt()), null, null, ApolloResponseUtils.traceIdOf(response))
        }
        // Reached only when data is non-null and the response reported no errors.
        val data = response.data as ProgressSlotData?

        val slot = data?.ngpProgress_slot
        val traceId = ApolloResponseUtils.traceIdOf(response)

        when {
            (slot == null) -> {
                status = -1
            }
            (slot?.typename == ObjectNoSupertypesFour.type.name) -> {
                status = 0
            }
            // Every typename other than the success and not-found ones lands here; only the
            // validation typename returns early with its description, and the rest become -1.
            !(slot?.typename == ObjectSchemaTypeJF.type.name) -> {
                if (slot?.typename == ObjectTypeSchema24.schemaType.name) {
                    return SharedInstances.instance.buildErrorResponse(slotId, reqUuid, CloudSaveErrorCode.BLOB_NAME_INVALID, null, slot.validationError?.description, traceId)
                }
                status = -1
            }
            else -> {
                return SharedInstances.instance.buildErrorResponse(slotId, reqUuid, CloudSaveErrorCode.BLOB_NAME_NOT_FOUND, null, null, traceId)
            }
        }

        if (status == 0) {
            // Success returns the snapshot name, base64 data and payload text, and any missing
            // part stays null.
            return MutateSlotResponse(CloudSaveErrorCode.OK, slotId, slot?.slot?.currentSnapshot?.snapshot?.name,
                slot?.slot?.currentSnapshot?.snapshot?.details?.base64Data, null, reqUuid,
                slot?.slot?.currentSnapshot?.snapshot?.payload?.toString(), traceId)
        }

        // A status left at -1 ends as NETWORK with no description.
        return SharedInstances.instance.buildErrorResponse(slotId, reqUuid, CloudSaveErrorCode.NETWORK, null, null, traceId)
    }
}
