/*
 * Serves the ProfilesApi calls: the current profile is read synchronously from profileStore, while
 * player lookups and language changes are handed to profileService on coroutines launched in the
 * supplied context. getCurrentProfile checks platform readiness, then profile selection, and
 * builds a LegacyGamerProfile with its SessionConfig only when both pass. Any error result is
 * logged as a CurrentProfileGetError event before the result goes through transformResult. The
 * asynchronous methods return at once and answer through their Callback when the launched
 * coroutine finishes. getProfiles parses its ids on the caller's thread before anything is
 * launched.
 */
package app.quarefen

import app.activity.ClockProvider
import logging.ApiClient
import logging.LogSink
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.CurrentProfileGetError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.player.profiles.ProfilesApi
import core.Logger2
import core.getOrThrow
import core.sequenceAll
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfilesClientImpl(
    private val profileStore: ProfileStore,
    private val profileService: ProfileService,
    logger: Logger2,
    tag: String,
    override val coroutineContext: CoroutineContext,
) : ProfilesApi, CoroutineScope, ApiClient {
    override fun getClientName(): String = "ProfilesClientImpl"

    override val logger: LogSink = logger

    override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
        logEntry("getCurrentProfile()")
        val currentProfile = profileStore.profileSource.getCurrentProfile()
        // The session id and a fresh random trace id are captured up front so the error event
        // below can carry them; each call gets its own trace id.
        val sessionId = profileStore.gameSession.getSessionId()
        val traceId = UUID.randomUUID().toString()

        val result: NetflixResult<CurrentProfile> =
            if (!profileStore.platform.isReady()) {
                profileStore.logStore("getCurrentProfile() returned platform not initialized")
                NetflixResult.withError(-2, "Platform not initialized")
            } else if (
                currentProfile == null ||
                profileStore.profileSource.shouldShowProfileGateOrMenu()
            ) {
                profileStore.logStore("getCurrentProfile() No profile was selected")
                NetflixResult.withError(-3, "No profile was selected")
            } else {
                // The profile's ucid becomes the player id of the returned profile.
                val playerId = currentProfile.ucid

                val playerData =
                    LegacyGamerProfile(
                        playerId = playerId,
                        fullHandle = currentProfile.fullHandle,
                        preferredLocaleName = currentProfile.gamePreferredLanguage,
                        legacySession =
                            SessionConfig(
                                gamerProfileId = currentProfile.gamerProfileId,
                                gamerAccessToken = currentProfile.gamerAccessToken,
                                loggerHolder = profileStore.loggerHolder,
                                gameSession = profileStore.gameSession,
                                configAgent = profileStore.configAgent,
                                clock = ClockProvider.clock,
                            ),
                    )

                NetflixResult.withData(playerData)
            }

        // Only error results produce an analytics event. The numeric code is turned into its
        // ErrorCodes string, so the "No profile was selected" branch reports the string for -3.
        result.error?.let { error ->

            Logger.INSTANCE.logEvent(
                CurrentProfileGetError(
                    1L,
                    null,
                    traceId,
                    ErrorType.profile,
                    ErrorDetails(
                        error.message,
                        ErrorCodes.getErrorString(error.code),
                        false,
                        null,
                        null,
                    ),
                    sessionId,
                ),
            )
        }

        return transformResult(result)
    }

    override fun getProfiles(
        playerIds: List<String>,
        callback: Callback<Map<String, ProfileResult>>,
    ) {
        logEntry("getProfiles(playerIds=$playerIds, callback=$callback)")

        // Each id passes through parseLanguage, so a blank or whitespace-only id becomes a
        // BlankLanguage failure. The outcomes are combined by sequenceAll and unwrapped by
        // getOrThrow before launching. toSet drops duplicates, so ["a", "a", "b"] becomes a
        // two-element set.
        val parsedIds =
            playerIds
                .map { PreferredLanguageParser.parseLanguage(it) }
                .sequenceAll()
                .getOrThrow()
                .toSet()

        // The lookup runs in this client's coroutineContext, and the callback fires from that
        // coroutine rather than from the caller's thread.
        launch {
            callback.onResult(profileService.getPlayerIdentities(parsedIds))
        }
    }

    override fun resetPreferredLanguage(callback: Callback<String>) {
        logEntry("resetPreferredLanguage")
        launch {
            // The service's result is passed straight to the callback, whether it succeeded or
            // failed.
            callback.onResult(profileService.resetPreferredLanguage())
        }
    }

    override fun setPreferredLanguage(
        preferredLanguage: String,
        callback: Callback<String>,
    ) {
        logEntry("setPreferredLanguage(preferredLanguage=$preferredLanguage")
        launch {
            callback.onResult(profileService.setPreferredLanguage(preferredLanguage))
        }
    }
}
