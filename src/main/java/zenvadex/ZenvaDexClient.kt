package zenvadex

import android.content.Context
import app.agent.PlatformInitCallback
import app.zenvadex.log.ZenvaDexEventLogger
import cloudstatus.CloudSaveErrorCode
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.CLoggerBase
import zenvadex.impl.DatabaseManagerImpl
import zenvadex.queue.Achievement
import zenvadex.queue.OperationQueueManager
import zenvadex.slot.SharedInstances
import zenvadex.slot.ZenvaDexGetIdsOperation

/**
 * Cloud saves (blobStoreApi) for the signed-in profile: each save, read, delete or conflict resolution of a slot waits
 * in the queue behind the ones before it (OperationQueueManager); the slot ids are read at once. Every answer comes
 * on the main thread; a call without a selected profile answers PLAYER_NOT_SELECTED.
 */
class ZenvaDexClient(
    context: Context,
    netflixPlatform: NetflixPlatform,
    clLogger: CLoggerBase,
    coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO,
) : BlobStoreApi, PlatformInitCallback {
    private val applicationContext: Context = context.applicationContext ?: context
    private val zenvaDexCl = ZenvaDexEventLogger(clLogger, null)
    internal val databaseManager = DatabaseManagerImpl(applicationContext, zenvaDexCl)
    internal val queueManager = OperationQueueManager(zenvaDexCl, applicationContext, coroutineContext).also {
        it.databaseManager = databaseManager
    }
    private val scope = CoroutineScope(coroutineContext)
    var userAgent: UserAgent? = null

    init {
        netflixPlatform.b(this)
    }

    override fun onStatus(status: Status?) {
        Log.c(TAG, "platform init failed: $status")
    }

    override fun onUserAgent(userAgent: UserAgent) {
        this.userAgent = userAgent
        queueManager.userAgent = userAgent
    }

    override fun writePlayerBlob(name: String, blob: Base64BlobContainer, callback: Callback<WritePlayerBlobResult>) =
        queue(name, Achievement.SAVE, blob.data, callback)

    override fun readPlayerBlob(name: String, callback: Callback<ReadPlayerBlobResult>) =
        queue(name, Achievement.GET_LATEST, null, callback)

    override fun deletePlayerBlob(name: String, callback: Callback<DeletePlayerBlobResult>) =
        queue(name, Achievement.DELETE, null, callback)

    override fun resolveConflict(name: String, resolution: ConflictResolution, callback: Callback<Unit>) =
        queue(name, if (resolution == ConflictResolution.KEEP_LOCAL) Achievement.KEEP_LOCAL else Achievement.KEEP_REMOTE, null, callback)

    override fun getPlayerBlobs(callback: Callback<List<String>>) {
        val agent = userAgent
        val profileGuid = agent?.currentProfileGuid ?: return answer(callback, notSelected())
        scope.launch {
            val result = ZenvaDexGetIdsOperation(
                profileGuid, agent, applicationContext, databaseManager, zenvaDexCl, SharedInstances.instance.newRequestUuid()
            ).execute()
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    private fun <T> queue(name: String, operation: Achievement, content: String?, callback: Callback<T>) {
        val profileGuid = userAgent?.currentProfileGuid ?: return answer(callback, notSelected())
        queueManager.queueOperation(profileGuid, name, operation, content ?: "", callback, SharedInstances.instance.newRequestUuid())
    }

    private fun <T> notSelected(): NetflixResult<T> = NetflixResult.withError(CloudSaveErrorCode.PLAYER_NOT_SELECTED.code)

    private fun <T> answer(callback: Callback<T>, result: NetflixResult<T>) {
        scope.launch(Dispatchers.Main) { callback.onResult(result) }
    }

    private companion object {
        const val TAG = "nf_zenvadex_client"
    }
}
