/*
 * Builds the list of slot ids for one caller and returns it as a NetflixResult, logging each
 * response. execute first clears the caller's cached entries. It then asks ListFetcher for the
 * list, or falls back to ids read through DatabaseManagerImpl when the network is down or anything
 * throws. When the fetch succeeds, state-0 rows missing from the fetched list are deleted. The
 * fetched ids are then merged with local and conflict ids, minus marked state-1 slots.
 */
package zenvadex.slot

import android.content.Context
import app.zenvadex.log.ClTracker
import app.zenvadex.log.ZenvaDexEventLogger
import app.zenvadex.log.ZenvaDexLogs
import app.list.data.ListFetcher
import cloudstatus.CloudSaveErrorCode
import zenvadex.impl.DatabaseManager
import zenvadex.impl.DatabaseManagerImpl
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException

class ZenvaDexGetIdsOperation(
    val callerGuid: String,
    val userAgent: UserAgent,
    val applicationContext: Context,
    val databaseManager: DatabaseManager,
    val zenvaDexCl: ClTracker,
    val reqUuid: String
) {

    /**
     * Only OK yields data; any other code returns an error carrying errorCode.code and drops data,
     * although the debug log still prints it.
     */
    fun buildGetIdsResult(data: List<String>, errorCode: CloudSaveErrorCode, message: String?): NetflixResult<List<String>> {
        ZenvaDexLogs.logClReadResponse(zenvaDexCl, reqUuid, CloudSaveReadType.getIds, null, null, status = errorCode, owner = message)
        Log.d(TAG, "response: $reqUuid errorCode: ${errorCode.name}, data: $data")
        return when (errorCode) {
            CloudSaveErrorCode.OK -> NetflixResult.withData(data)
            else                  -> NetflixResult.withError(errorCode.code)
        }
    }

    @Throws(DatabaseException::class)
    suspend fun fetchRemoteIds(): List<String> {
        // Every DatabaseManagerImpl call here casts databaseManager, so the constructor must be
        // given that implementation.
        return (databaseManager as DatabaseManagerImpl).getSlotIds(callerGuid).distinct()
    }

    suspend fun filterExistingSlots(): List<String> {
        val localIds = (databaseManager as DatabaseManagerImpl).getSlotIdsByState(1, callerGuid)
        // A state-1 id is kept only if its slot still loads in state 1 and isMarked(); a null
        // lookup drops it.
        return localIds.filter { id ->
            val slot = (databaseManager as DatabaseManagerImpl).getSlotByState(callerGuid, id, 1)
            slot != null && slot.isMarked()
        }
    }

    @Throws(DatabaseException::class)
    suspend fun fetchStaleIds(): List<String> {
        val remoteIds = fetchRemoteIds()
        // An empty list skips the second query entirely.
        if (remoteIds.isEmpty()) return remoteIds

        val existingLocal = filterExistingSlots()

        // Set difference removes every occurrence of a marked local id; for example, [a,b,c] minus
        // marked [b] gives [a,c].
        return remoteIds - existingLocal.toSet()
    }

    /**
     * Deletes stale remotely entries.
     */
    @Throws(DatabaseException::class)
    suspend fun pruneStaleRemoteEntries(resultsFromRemote: NetflixResult<List<String>>) {
        if (resultsFromRemote.error != null) return // on error, nothing to do

        // Starts from all state-0 ids and strikes out each id the result lists; whatever remains
        // is deleted below. Null data strikes nothing, so every state-0 slot is deleted.
        val dbSlots = (databaseManager as DatabaseManagerImpl).getSlotIdsByState(0, callerGuid).toMutableList()
        (resultsFromRemote.data as List<String>?)?.forEach { popped -> dbSlots.remove(popped) }

        Log.d(TAG, "pruneStaleRemoteEntries $reqUuid pruned remote dbSlots: $dbSlots")
        dbSlots.forEach { slotId -> (databaseManager as DatabaseManagerImpl).deleteSlotInState(callerGuid, slotId, 0) }
    }

    /**
     * Fallback that needs no fetched data. Its own catch turns an Exception from the local read
     * into error -5 after logging DISK_ACCESS.
     */
    suspend fun executeWithErrorReporting(): NetflixResult<List<String>> = try {
        val userSlots = fetchStaleIds()
        buildGetIdsResult(userSlots, CloudSaveErrorCode.OK, null).also {
            // delete the cached entries for this caller.
            SharedInstances.instance.clearSlot(callerGuid, databaseManager)
        }
    } catch (ex: Exception) {
        (zenvaDexCl as ZenvaDexEventLogger).logError(CloudSaveErrorCode.DISK_ACCESS, reqUuid, ex)
        NetflixResult.withError(-5)
    }

    /**
     * Cached entries are cleared before any reading, and cleared again after a successful merge.
     */
    suspend fun execute(): NetflixResult<List<String>> {
        Log.d(TAG, "$callerGuid, $reqUuid")

        // Clean up the cached entries for this caller before we proceed.
        SharedInstances.instance.clearSlot(callerGuid, databaseManager)

        try {
            if (SharedInstances.instance.isNetworkUnavailable(applicationContext)) {
                return executeWithErrorReporting()
            }

            val result = ListFetcher(userAgent, reqUuid).fetchList()
            val error = result.result.error
            if (error != null) {
                val errorCode = CloudSaveErrorCode.fromCode(error.code)
                (zenvaDexCl as ZenvaDexEventLogger).logError(errorCode, reqUuid, null)
                // Code -3 returns that error with an empty list and skips the local read. Any
                // other fetch error is answered with local ids as OK, so the caller sees no error.
                if (error.code == -3) return buildGetIdsResult(emptyList(), CloudSaveErrorCode.fromCode(error.code), result.message)
                val results = fetchStaleIds()
                return buildGetIdsResult(results, CloudSaveErrorCode.OK, result.message)
            }

            // Reached only when the fetch succeeded, because the error branch above always
            // returns.
            pruneStaleRemoteEntries(result.result)

            // Now, build our final output.
            // Include any slots we're still working with locally, as well as those that have conflicts locally.
            val localAndConflictSlots = (databaseManager as DatabaseManagerImpl).getLocalAndConflictIds(callerGuid)
            val existingLocal = filterExistingSlots()
            val filteredSlots = localAndConflictSlots - existingLocal.toSet()
            // Remote ids come first, then local ones; for example, remote [a,b] and filtered [b,c]
            // give [a,b,c]. Null data returns filteredSlots alone, with no distinct applied.
            val userSlots = (result.result.data as List<String>?)?.let {
                // Append the local entries after the remote ones.
                (it + filteredSlots).distinct() // and we remove any duplicate
            } ?: filteredSlots

            val output = buildGetIdsResult(userSlots, CloudSaveErrorCode.OK, result.message)
            // now we can delete the cached entries for this caller.
            SharedInstances.instance.clearSlot(callerGuid, databaseManager)
            return output
        } catch (ex: Exception) {
            (zenvaDexCl as ZenvaDexEventLogger).logError(SharedInstances.instance.statusForException(ex), reqUuid, ex)
            // An exception from the fetch, pruning or the local reads is logged with
            // statusForException, and the answer then comes from the local fallback.
            return executeWithErrorReporting()
        }
    }

    companion object {
        /**
         * Tag for every Log.d call in this class.
         */
        private const val TAG = "nf_zenvadex_OperationGetIds"
    }
}
