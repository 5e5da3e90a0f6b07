/*
 * Resolves a cloud save slot conflict inside a coroutine. It runs ClearPlayerLambda with the
 * owner's context, client and tracker, and turns an exception into an error result. It then passes
 * the outcome to the callback through owner.runCallback.
 */
package zenvadex.slot

import app.zenvadex.log.ZenvaDexEventLogger
import zenvadex.impl.DatabaseManager
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.ConflictResolution
import kotlinx.coroutines.CoroutineScope

internal class ResolveConflictLambda(
    private val requestUuid: String,
    private val slotKey: String,
    private val slotId: String,
    private val owner: AnyActionData,
    private val dataSource: DatabaseManager,
    private val resolution: ConflictResolution,
    private val callback: Callback<Unit>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Wraps the final result so owner.runCallback receives a suspend block rather than the
     * callback being called directly.
     */
    private class InvokeCallbackLambda(
        private val callback: Callback<Unit>,
        private val result: NetflixResult<Unit>
    ) : suspend () -> Unit {

        override suspend operator fun invoke() {
            callback.onResult(this.result)
        }
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        val nr: NetflixResult<Unit> = try {
            val appContext = owner.getAppContext()
            val client = owner.client
            val clTracker = owner.clTracker
            val result = ClearPlayerLambda(requestUuid, slotKey, slotId, appContext, client, dataSource, resolution, clTracker).invoke()
            result
        } catch (e: Exception) {
            // On failure, the slot's status supplies both the logged error and the result's error
            // code.
            val cause = e
            val status = owner.statusFor(slotKey)
            owner.logError(status, "resolveConflict(\"" + slotId + "\") threw an exception", cause)
            val clTracker2 = owner.clTracker
            // KEEP_REMOTE is logged as a remote resolution; every other resolution value is logged
            // as local.
            val writeType: CloudSaveWriteType = if (resolution == ConflictResolution.KEEP_REMOTE) CloudSaveWriteType.resolveSlotRemote else CloudSaveWriteType.resolveSlotLocal
            (clTracker2 as ZenvaDexEventLogger).logWriteResponse(requestUuid, writeType, slotId, null, status, null as String?, null as String?)
            NetflixResult.withError(status.code)
        }
        // Reached after either the success path or the handled error path.
        owner.runCallback(InvokeCallbackLambda(callback, nr))
    }
}
