/*
 * Serves suggested player handles and reports handle events for the identity flow. A handle comes
 * either from two prefetched slots in StringPrefs or from a FetchHandleRequest launched in the
 * agent's own coroutine scope, which runs on the IO dispatcher by default. Each handle given to
 * the player is appended to HandleStorage and logged. That served list is sent with the
 * SavePlayerHandleEnd event and cleared once a set-handle result succeeds. Per-profile feature
 * flags are read from the platform store into profileFlags, updated when the handle tooltip is
 * shown, and written back as a whole blob.
 */
package identity.autohandle

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesEnd
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesError
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleEnd
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleError
import com.netflix.cl.model.event.discrete.game.mobile.ServePlayerAutoGenHandle
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.storage.NgpStoreApi.FeatureFlagsBlob
import com.netflix.nfgsdk.internal.storage.NgpStoreApi.ProfileFeatureFlags
import app.input.GameSessionAgent
import app.input.NetflixPlatformSession
import drm.deviceid.FeatureFlagsReadCallback
import identity.autohandle.fetch.FetchHandleRequest
import identity.autohandle.fetch.FetchHandleResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import profile.AgentListener

class AutoHandleAgentImpl @JvmOverloads constructor(
    val context: Context,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("AutoHandleAgentImpl"),
) : AutoHandleAgent, CoroutineScope {
    /**
     * These three are assigned from outside after construction, and any method that reads one
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var userAgent: UserAgent
    internal lateinit var gameSession: GameSessionAgent
    internal lateinit var mAutoHandlesServedStorage: HandleStorage

    private val mutex = Mutex()
    var profileSource: AgentListener? = null

    /**
     * This is the in-memory per-profile flag list: readFeatureFlags replaces it,
     * setTooltipForProfile extends it, and suggestHandleTooltipShown writes the whole list back.
     */
    internal var profileFlags: MutableList<ProfileFeatureFlags> = mutableListOf()
    /**
     * Asks the platform store for the flags blob, and the result arrives later in the callback; if
     * the platform or its store is unavailable, nothing happens.
     */
    fun readFeatureFlags() {
        NetflixPlatformProvider.getNetflixPlatform()?.let {
            it.agentManager?.storeApi?.readFeatureFlagsStore(FeatureFlagsReadCallback { blob ->
                profileFlags = blob?.flags ?: profileFlags
                Log.a("nf_identity_autoHandle", "init prefs  $profileFlags")
            })
        }
    }

    fun checkAndRefreshOnUserAuth(
        userAgent: UserAgent,
        reason: String,
    ) {
        // Stops only when every profile is a kids profile, already has a full handle, or does not
        // require one, and an empty list also stops here; if allProfiles is null, the comparison
        // with true fails and the method goes on.
        if (userAgent.allProfiles?.none { !it.isKidsProfile && it.fullHandle == null && it.handleConfiguration?.isHandleRequired == true } == true) {
            Log.a("nf_identity_autoHandle", "checkAndRefreshOnUserAuth - skip, isHandleRequired = false")
            return
        }
        launch(CoroutineExceptionHandler { _, _ ->
        }) {
        }
    }

    /**
     * Only Status.Ok counts as success; every other status is reported as an error.
     */
    override fun onSetHandleResult(result: SetHandleRequest.Result) {
        when (result.status) {
            SetHandleRequest.Status.Ok -> {
                // Falls back to the literal gotNull, so the event always carries a handle string.
                val success = result.userHandle?.fullHandle ?: "gotNull"

                // The served handles are copied into an array here, before clearHandles empties
                // the list, so the event carries every handle shown since the last success.
                Logger.logEvent(SavePlayerHandleEnd(
                    success,
                    mAutoHandlesServedStorage.handles.toTypedArray(),
                    null,
                    false,
                    0L,
                    result.status.ordinal.toString(),
                    result.status.name,
                    0L,
                    null,
                    (gameSession as NetflixPlatformSession).getDeviceId()
                ))

                // Served history is reset only on success; after a failure it is kept and goes out
                // with the next successful save.
                mAutoHandlesServedStorage.clearHandles()
            }

            else -> {
                Logger.logEvent(SavePlayerHandleError(
                    0L,
                    null,
                    null,
                    ErrorType.identity,
                    ErrorDetails(
                        "${result.error}",
                        result.status.name,
                        false,
                        "none",
                        arrayOf<String>(),
                    ),
                    (gameSession as NetflixPlatformSession).getDeviceId()
                ))
            }
        }
    }

    /**
     * Persists the handle (HandleStorage skips blank ones) and then logs a serve event for it
     * either way; gameSession must be a NetflixPlatformSession, or the cast throws
     * ClassCastException.
     */
    fun recordServedHandle(handle: String) {
        mAutoHandlesServedStorage.addHandle(handle)
        Logger.logEvent(ServePlayerAutoGenHandle(
            handle,
            (gameSession as NetflixPlatformSession).getDeviceId()
        ))
    }

    /**
     * Does nothing without a current profile; otherwise it marks the tooltip as shown for that
     * profile and pushes the whole flags list, not just this profile's entry, to the shared store.
     */
    override fun suggestHandleTooltipShown() {
        Log.a("nf_identity_autoHandle", "suggestHandleTooltipShown:: updating sharedStorage.")
        userAgent.currentProfileGuid?.let {
            setTooltipForProfile(it, true)

            NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.storeApi?.let { storeApi ->
                Log.a("nf_identity_autoHandle", "writing profileFlags: $profileFlags")
                storeApi.writeFeatureFlagsStore(FeatureFlagsBlob().apply {
                    creationTimeInMs = System.currentTimeMillis()
                    flags = profileFlags
                    // The blob is stamped with this app's package name and with the time of the
                    // write.
                    writer = context.packageName
                })
            }
        }
    }

    companion object {
        /**
         * Counts the filled prefetch slots, so the result is 0, 1 or 2.
         */
        fun countPrefetchedHandles(agent: AutoHandleAgentImpl): Int {
            return listOf("firstAutoHandle", "secondAutoHandle")
                .count { StringPrefs.get(agent.context, it, null) != null }
        }

        /**
         * Fills the first empty slot; when both slots are full, the handle is dropped and only a
         * log line records it.
         */
        private fun storePrefetchedHandle(agent: AutoHandleAgentImpl, handle: String) {
            for (key in listOf("firstAutoHandle", "secondAutoHandle")) {
                if (StringPrefs.get(agent.context, key, null) == null) {
                    StringPrefs.put(agent.context, key, handle)
                    return
                }
            }
            Log.a("nf_identity_autoHandle", "putPrefetchedHandle - fetched extra unnecessarily")
        }

        /**
         * Ties the logged events to the request through clientTraceId. An Ok result without a
         * handle logs nothing. Only a direct (non-prefetch) Ok fetch with a handle is counted as
         * served here, while prefetched handles are recorded when usePrefetchedSuggestedHandle
         * hands them out.
         */
        private fun reportFetchResult(
            agent: AutoHandleAgentImpl,
            result: FetchHandleResult,
            isPrefetch: Boolean,
            clientTraceId: String,
        ) {
            val handle = result.handle

            if (result.status == FetchHandleResult.Status.Ok) {
                if (handle != null) {
                    Logger.logEvent(FetchPlayerAutoGenHandlesEnd(
                        arrayOf(handle),
                        isPrefetch,
                        null,
                        false,
                        0L,
                        result.status.ordinal.toString(),
                        result.status.name,
                        0L,
                        clientTraceId,
                        (agent.gameSession as NetflixPlatformSession).getDeviceId()
                    ))
                }

                if (!isPrefetch && handle != null) {
                    agent.recordServedHandle(handle)
                }
            } else {
                Logger.logEvent(FetchPlayerAutoGenHandlesError(
                    0L,
                    null,
                    clientTraceId,
                    ErrorType.identity,
                    ErrorDetails(
                        result.errorMessage,
                        result.status.name,
                        false,
                        "none",
                        arrayOf<String>(),
                    ),
                    (agent.gameSession as NetflixPlatformSession).getDeviceId()
                ))
            }
        }
    }

    /**
     * Finds or creates this profile's entry in profileFlags, and a new entry is appended with the
     * flag false. Passing shown = false never clears a flag that is already true: an existing
     * entry set to true stays true, while a new guid passed with false just gains an entry set to
     * false.
     */
    fun setTooltipForProfile(guid: String, shown: Boolean) {
        var flags = profileFlags.firstOrNull { it.profileGuid == guid }

        if (flags == null) {
            flags = ProfileFeatureFlags().apply {
                profileGuid = guid
                autoHandleToolTipShown = false
                profileFlags.add(this)
            }
        }
        if (shown) {
            flags.autoHandleToolTipShown = true
        }
        Log.a("nf_identity_autoHandle", "setTooltipForProfile mNgpStoreProfileFlags:${profileFlags}")
    }

    override suspend fun usePrefetchedSuggestedHandle(): FetchHandleResult {
        // Take the first stored prefetched handle and clear its slot
        val preFetched = listOf("firstAutoHandle", "secondAutoHandle").firstNotNullOfOrNull { key ->
            StringPrefs.get(context, key, null)
                ?.also { StringPrefs.put(context, key, null) }
        }

        // A prefetched handle counts as served at once and is returned as Ok without any network
        // call.
        if (preFetched != null) {
            recordServedHandle(preFetched)
            return FetchHandleResult(FetchHandleResult.Status.Ok, preFetched, 0)
        }

        // Falls back to the same direct fetch as fetchSuggestedHandle. The work runs in this
        // agent's scope, not the caller's, so cancelling the caller does not cancel the fetch. The
        // caller resumes either with the result or, if the launched block throws, through the
        // handler's resumeWithException.
        return suspendCoroutine { continuation ->
            Log.a("nf_identity_autoHandle", "no prefetched handles, fetching directly")
            val clientTransactionId = UUID.randomUUID().toString()
            val request = FetchHandleRequest(userAgent, false, clientTransactionId)
            launch(CoroutineExceptionHandler { _, e ->
                continuation.resumeWithException(e)
            }) {
                val result = request.fetch()
                reportFetchResult(this@AutoHandleAgentImpl, result, false, clientTransactionId)
                continuation.resume(result)
            }
        }
    }

    /**
     * Always goes to the network and ignores the prefetched slots; a fresh random transaction id
     * links the request to its logged events.
     */
    override suspend fun fetchSuggestedHandle(): FetchHandleResult = suspendCoroutine { continuation ->
        Log.a("nf_identity_autoHandle", "fetching autoHandle")
        val clientTransactionId = UUID.randomUUID().toString()
        val request = FetchHandleRequest(userAgent, false, clientTransactionId)
        launch(CoroutineExceptionHandler { _, e ->
            continuation.resumeWithException(e)
        }) {
            val result = request.fetch()
            reportFetchResult(this@AutoHandleAgentImpl, result, false, clientTransactionId)
            continuation.resume(result)
        }
    }
}
