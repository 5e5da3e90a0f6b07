/*
 * Sets and resets a profile's preferred language and looks up player identities, sending each
 * request through the user agent and logging start and end telemetry events. Exceptions from a
 * request become error results through toErrorResult. When a language set or reset fails with the
 * network-unavailable code -7, the change is kept as a pending mutation in profileCache, both in
 * memory and through savePendingMutation. The caller then gets a success result, and telemetry
 * marks it as locally cached. Construction builds that cache first and then registers a
 * NetworkAvailabilityCallback that holds this service, for networks with internet capability.
 */
package app.quarefen

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import logging.ApiClient
import logging.LogSink
import logging.mapResult
import app.input.NetflixPlatformSession
import logging.CLogger
import app.profilerequests.FetchPlayerIdentitiesRequest
import app.profilerequests.ResetPreferredLanguageRequest
import app.profilerequests.SetPreferredLanguageRequest
import zenvadex.slot.SharedInstances
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesRequest
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageReset
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageResetCached
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageResetEnd
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSet
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSetCached
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSetEnd
import com.netflix.cl.model.game.PlayerIdentity
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.NetflixPrefs
import core.Logger2
import core.Outcome
import identity.autohandle.LoggerHolder
import java.util.UUID

/**
 * Profile service implementation.
 * Holds a reference to the current user agent.
 */
class ProfileService(
    private val platform: NetflixPlatform,
    private val userAgent: UserAgent,
    private val gameSessionAgent: NetflixPlatformSession,
    clLogger: CLogger,
    override val logger: Logger2,
    tag: String,
) : ClearAchievementsStatement, ApiClient {
    private val clLoggerHolder = LoggerHolder(clLogger)

    // Create a ProfileCache object
    internal val profileCache =
        OfflineLanguageRequestProcessor(
            netflixPrefs = NetflixPrefs(userAgent.clientContext.appContext()),
            userAgent = userAgent,
            resetPreferredLanguageFunction = PlayerOperationImpl(this),
            setPreferredLanguageFunction = LanguageOperationImpl(this),
        )

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so profileCache is
     * already built when the callback receives this instance.
     */
    init {
        // Register our callback with the connectivity manager when the ProfileService is created
        val networkRequest =
            NetworkRequest
                .Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        // The non-null cast makes construction throw if the system service lookup returns null.
        val connectivityManager =
            userAgent.clientContext
                .appContext()
                .getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, NetworkAvailabilityCallback(this))
    }

    /**
     * Generic in T so any request method can return it. IllegalStateException maps to -2 and every
     * other exception maps to -1, and the exception message is kept as the error text. A null
     * message is logged as "Failed null".
     */
    fun <T> toErrorResult(e: Exception): NetflixResult<T> {
        this.logFailure("Failed ${e.message}")
        return NetflixResult.withError(
            when (e) {
                is IllegalStateException -> {
                    -2 // NOT_READY
                }
                else -> {
                    -1 // UNKNOWN
                }
            },
            e.message,
        )
    }

    /**
     * Fixed client name reported for this ApiClient.
     */
    override fun getClientName() = "ProfileServiceImpl"

    /**
     * Both transform overloads delegate to mapResult with the result first, although this overload
     * takes the function first and the Outcome overload takes it second.
     */
    override fun transform(
        function: (Any?) -> Any?,
        result: NetflixResult<*>?,
    ): NetflixResult<*>? = mapResult(result, function)

    override fun transform(
        outcome: Outcome<*>,
        function: (Any?) -> Any?,
    ): Outcome<*> = mapResult(outcome, function)

    /**
     * Clears any queued change for the current profile, then tries the server. Only a -7 error
     * switches to local caching. Any other error or success passes through unchanged, apart from a
     * missing profile guid, which becomes -3.
     */
    override suspend fun setPreferredLanguage(preferredLanguageId: String): NetflixResult<String> {
        // A single transaction id ties together the Set, SetCached and SetEnd events of one call.
        val transactionId = UUID.randomUUID().toString()
        // Monotonic clock, so the measured duration is not affected by wall-clock changes.
        val startTime = SystemClock.elapsedRealtime()
        com.netflix.cl.Logger.logEvent(
            PreferredLanguageSet(
                preferredLanguageId,
                transactionId,
                gameSessionAgent.getDeviceId(),
            ),
        )

        // Drop any pending language change of the current profile
        val guid: String? = userAgent.getCurrentProfileGuid()

        if (guid != null) {
            // Dropping the older queued change first means a stale pending language cannot outlive
            // this newer request.
            profileCache.clearPendingMutation(guid)
        }

        // Attempt to set language against the server
        var result = setLanguageOnServer(preferredLanguageId)
        // Reported in the end event to tell cached successes from server successes.
        var locallyCached = false
        // When the network is unavailable (-7), cache the change locally
        if (result.error?.code == -7) {
            // Fetch guid of current profile from the profile info provider
            val profileGuid: String? = userAgent.getCurrentProfileGuid()

            // The guid is read again after the suspending server call rather than reusing the
            // earlier value.
            if (profileGuid != null) {
                // Set pending language change to be processed
                val pendingMutation = PendingLanguageMutation(preferredLanguageId, profileGuid)

                // The mutation is set in memory and then persisted, so both stores hold the same
                // requested language for this profile.
                profileCache.pendingMutation.set(pendingMutation)

                // Save the pending mutation
                profileCache.savePendingMutation(pendingMutation)

                // Log language cached
                com.netflix.cl.Logger.logEvent(
                    PreferredLanguageSetCached(
                        preferredLanguageId,
                        transactionId,
                        gameSessionAgent.getDeviceId(),
                    ),
                )

                // The caller sees success with the requested id even though the server has not
                // been updated yet.
                result = NetflixResult.withData(preferredLanguageId)
                locallyCached = true
            } else {
                logFailure("Profile guid not found when attempting to set preferred language")

                // A -7 without a current profile guid becomes error -3, so nothing is queued.
                result = NetflixResult.withError(-3, "Profile guid not found")
            }
        }

        val deviceId: String = gameSessionAgent.getDeviceId()

        // For example, a start of 1000 ms and a current reading of 1250 ms give 250 ms.
        val elapsedTimeMs = SystemClock.elapsedRealtime() - startTime

        // The error fields come from result.error, which is null on success, whether cached or
        // from the server.
        com.netflix.cl.Logger.logEvent(
            PreferredLanguageSetEnd(
                preferredLanguageId,
                null,
                locallyCached,
                1,
                SharedInstances.instance.errorCodeToString(result.error),
                SharedInstances.instance.errorCodeToMessage(result.error),
                elapsedTimeMs,
                transactionId,
                deviceId,
            ),
        )

        return result
    }

    /**
     * Any exception from the request, including an IllegalStateException (mapped to -2), is
     * returned as an error result instead of being thrown.
     */
    suspend fun setLanguageOnServer(preferredLanguage: String): NetflixResult<String> =
        try {
            SetPreferredLanguageRequest(userAgent, preferredLanguage).execute()
        } catch (e: Exception) {
            toErrorResult(e)
        }

    override suspend fun getPlayerIdentities(set: Set<PlayerId>): NetflixResult<Map<String, ProfileResult>> {
        // Ids come from a Set, so duplicates are already removed before the request and the
        // Request event.
        val playerIds = set.map { it.value }
        val deviceId: String = gameSessionAgent.getDeviceId()
        com.netflix.cl.Logger.logEvent(
            GetPlayerIdentitiesRequest(playerIds.toTypedArray(), deviceId),
        )

        // When the platform is not ready, the result is -2 and no request is sent.
        val result =
            if (!platform.isReady) {
                NetflixResult.withError(
                    -2,
                    "Platform is not initialized",
                )
            } else {
                try {
                    FetchPlayerIdentitiesRequest(userAgent, playerIds).execute()
                } catch (e: Exception) {
                    toErrorResult(e)
                }
            }

        // On error the data is null, which leaves responseResults as an empty array.
        @Suppress("UNCHECKED_CAST")
        val map = result.data as Map<String, ProfileResult>?

        val responseResults =
            map
                ?.values
                ?.map {
                    // A per-player result without a profile produces a null identity.
                    val identity =
                        it.profile?.let {
                            PlayerIdentity(it.playerId)
                        }
                    // Only -2002 and -2003 give a non-ok player status. Any other per-player error
                    // code, or none, is logged as ok.
                    PlayerIdentityResult(
                        identity,
                        when (it.error?.code) {
                            -2002 -> PlayerStatus.notFound
                            -2003 -> PlayerStatus.unavailable
                            else -> PlayerStatus.ok
                        },
                    )
                }?.toTypedArray() ?: arrayOf()
        // Known service codes map to specific statuses. Any other non-null error, for example -3,
        // falls to errorUnknown, and only a null error gives ok.
        com.netflix.cl.Logger.logEvent(
            GetPlayerIdentitiesResponse(
                when (result.error?.code) {
                    -2001 -> PlayerIdentityServiceStatus.errorLimitExceeded
                    -7 -> PlayerIdentityServiceStatus.errorNetwork
                    -1 -> PlayerIdentityServiceStatus.errorUnknown
                    -2 -> PlayerIdentityServiceStatus.errorPlatformNotInitialized
                    else -> if (result.error == null) {
                        PlayerIdentityServiceStatus.ok
                    } else {
                        PlayerIdentityServiceStatus.errorUnknown
                    }
                },
                responseResults,
                deviceId,
            ),
        )
        // The telemetry mapping does not alter what the caller receives.
        return result
    }

    /**
     * Mirrors setPreferredLanguage, with the same clear, request, cache-on-(-7) and end-event
     * steps, but for a reset.
     */
    override suspend fun resetPreferredLanguage(): NetflixResult<String> {
        val transId = UUID.randomUUID().toString()

        com.netflix.cl.Logger.logEvent(
            PreferredLanguageReset(
                transId,
                gameSessionAgent.getDeviceId(),
            ),
        )
        // Unlike the set path, timing starts after the Reset event is logged.
        val startTime: Long = SystemClock.elapsedRealtime()

        val guid: String? = userAgent.getCurrentProfileGuid()

        // If there is a pending request, clear it
        if (guid != null) {
            // Drops any queued change for this profile before the reset is attempted.
            profileCache.clearPendingMutation(guid)
        }

        // Reset the language on the server
        var result = fetchGameLanguage()

        // Reported in the end event to tell a cached reset from a server reset.
        var locallyCached = false
        // When the network is unavailable (-7), cache the reset locally
        if (result.error?.code == -7) {
            // Fetch guid of current profile from the profile info provider
            val profileGuid: String? = userAgent.getCurrentProfileGuid()

            if (profileGuid != null) {
                // The queued mutation carries an empty language id, unlike the set path, which
                // queues the requested id.
                val pendingLanguage = PendingLanguageMutation("", profileGuid)

                // A second, equal mutation instance is stored in memory, while pendingLanguage is
                // the one persisted.
                profileCache.pendingMutation.set(PendingLanguageMutation("", profileGuid))

                // Save the pending mutation
                profileCache.savePendingMutation(pendingLanguage)

                // Log language cached
                com.netflix.cl.Logger.logEvent(
                    PreferredLanguageResetCached(
                        transId,
                        gameSessionAgent.getDeviceId(),
                    ),
                )

                // The offline result is the profile's game default language, or "en-US" when there
                // is no current profile or no default.
                val gameDefaultLanguage =
                    userAgent.currentProfile?.gameDefaultLanguage
                        ?: "en-US"
                result = NetflixResult.withData(gameDefaultLanguage)
                locallyCached = true
            } else {
                logFailure("Profile guid not found when attempting to reset preferred language")

                // A -7 without a current profile guid becomes error -3, and nothing is queued.
                result = NetflixResult.withError(-3, "Profile guid not found")
            }
        }

        val deviceId: String = gameSessionAgent.getDeviceId()

        // The end event duration is endTime minus startTime.
        val endTime: Long = SystemClock.elapsedRealtime()

        com.netflix.cl.Logger.logEvent(
            PreferredLanguageResetEnd(
                null,
                locallyCached,
                1,
                SharedInstances.instance.errorCodeToString(result.error),
                SharedInstances.instance.errorCodeToMessage(result.error),
                endTime - startTime,
                transId,
                deviceId,
            ),
        )

        return result
    }

    /**
     * Despite its name, this sends the reset request. Any exception is turned into an error result
     * by toErrorResult.
     */
    suspend fun fetchGameLanguage(): NetflixResult<String> =
        try {
            ResetPreferredLanguageRequest(userAgent).execute()
        } catch (e: Exception) {
            toErrorResult(e)
        }
}
