/*
 * Works out whether the player may start a game session and which screen follows, then records the
 * outcome as analytics events. checkPlayerAccess takes the connected path when the device has
 * connectivity and the offline path otherwise. The connected path branches on the user agent's
 * sign-in state: it may start sign-in, force a logout, run the shared-logout check, or fetch a
 * session token and map the response to an AccessState. When sign-in or the token fetch ends in
 * TRY_OFFLINE_ON_NETWORK_ERROR, the code retries through checkOfflineAccess, so that state is
 * never returned to callers of checkConnectedPlayerAccess.
 */
package access

import access.AccessState.PLAYER_ACCESS_LOST
import access.AccessState.PLAYER_ACCESS_OK
import access.AccessState.SHOW_DISCOVERY_HOME
import access.AccessState.SHOW_DISCOVERY_PROFILE_GATE
import access.AccessState.SHOW_ERROR
import access.AccessState.SHOW_PROFILE_GATE
import access.AccessState.TRY_OFFLINE_ON_NETWORK_ERROR
import android.os.SystemClock
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckError
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.PostLoginNavigationManager
import com.netflix.mediaclient.service.user.ProfileListWriter
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgent.UserState
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.UserStateHolder
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.NetworkErrorUtil
import com.netflix.nfgsdk.internal.GameAppContext
import app.account.ErrorMapper
import logging.CLoggerBase
import ngp.NgpAccessError
import ngp.NgpAccessResponse
import ngp.NgpAccessResult
import app.input.GameSessionAgent
import status.AppGlobals
import status.SimpleStatus
import app.automation.GameSessionBase

/**
 * Reads userAgent, profileSource, gameTitle, postLoginNavigationManager, gameAppContext and
 * startTimeMillis from GameSessionBase; every public check here depends on that shared state.
 */
class OnlineCheckAccessWorkflow(
    gameAppContext: GameAppContext,
    netflixPlatform: NetflixPlatform,
    userAgent: UserAgent,
    clLogger: CLoggerBase,
    postLoginNavigationManager: PostLoginNavigationManager,
    gameSession: GameSessionAgent,
    requestId: String
) : GameSessionBase(gameAppContext, netflixPlatform, userAgent, clLogger, postLoginNavigationManager, gameSession, requestId) {

    /**
     * Handles the three user states in an exhaustive when. Both signed-in states check the
     * force-logout flag first and clear it before the logout request is made, so a set flag
     * short-circuits token fetching and profile selection entirely.
     */
    suspend fun checkConnectedPlayerAccess(): AccessResult {
        Log.info("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess connected " + userAgent.getUserState())
        return when (userAgent.getUserState()) {
            UserState.NOT_SIGNED_IN -> {
                Log.info("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess NotSignedIn. Start login flow...")
                // The sign-in flow's AccessResult is returned as is, except for the network-error
                // state, which is swapped for an offline check.
                val result = userAgent.startSsoFlow()
                // The login flow result falls back to the offline check on a network error
                if (result.state == TRY_OFFLINE_ON_NETWORK_ERROR) {
                    Log.info("nf_OnlineCheckAccessWorkflow", "CheckAccess network error, try check access offline")
                    checkOfflineAccess()
                } else {
                    result
                }
            }

            UserState.SIGNED_IN -> {
                val handler = profileSource.clientHandler
                // A null clientHandler skips the force-logout check, and the normal signed-in path
                // continues.
                if (handler != null && handler.shouldForceLogout()) {
                    handler.clearForceLogoutFlag()
                    Log.info("nf_OnlineCheckAccessWorkflow", "force logout performed on SignedIn")
                    return checkLogoutSuggested()
                }
                Log.info("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess SignedIn")
                // The string passed here ends up as the third AccessResult argument, the same slot
                // the logout paths fill with their own labels.
                val access = checkNgpAccess("onlineSignedIn")
                if (access.state == TRY_OFFLINE_ON_NETWORK_ERROR) {
                    Log.info("nf_OnlineCheckAccessWorkflow", "CheckAccess network error, try check access offline")
                    checkOfflineAccess()
                } else {
                    access
                }
            }

            UserState.SIGNED_IN_FORCE_SELECT_PROFILE -> {
                val handler = profileSource.clientHandler
                if (handler != null && handler.shouldForceLogout()) {
                    handler.clearForceLogoutFlag()
                    Log.info("nf_OnlineCheckAccessWorkflow", "force logout performed on SignedInForceSelectProfile")
                    return checkLogoutSuggested()
                }
                // In this state no session token is fetched; the result is either access lost
                // after a shared logout or the profile gate.
                checkSharedLogoutNoProfile()
            }
        }
    }

    /**
     * The logout request's status is only logged. The result is always PLAYER_ACCESS_LOST with an
     * OK status, whatever the request returned.
     */
    suspend fun checkLogoutSuggested(): AccessResult {
        val status = userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.LOGOUT_SUGGESTED)
        Log.info("nf_OnlineCheckAccessWorkflow", "Shared logout result $status")
        return AccessResult(
            PLAYER_ACCESS_LOST,
            AppGlobals.OK,
            "Logout suggested"
        )
    }

    /**
     * A true shared-logout check leads to the shared logout request and access lost. Otherwise the
     * profile gate is shown with the incomplete-profile reason.
     */
    suspend fun checkSharedLogoutNoProfile(): AccessResult {
        val shouldLogout = userAgent.performSharedLogoutCheck()
        Log.d("nf_OnlineCheckAccessWorkflow", "checkSharedLogoutNoProfile shouldLogout=$shouldLogout")
        if (shouldLogout) {
            val status = userAgent.requestSharedLogout()
            Log.info("nf_OnlineCheckAccessWorkflow", "Shared logout result $status")
            return AccessResult(
                PLAYER_ACCESS_LOST,
                AppGlobals.OK,
                "Shared logout"
            )
        }
        Log.d("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess SignedInForceSelectProfile, start profile gate")
        return AccessResult(
            SHOW_PROFILE_GATE,
            AppGlobals.OK,
            reason = ProfileGateReason.currentProfileIncomplete
        )
    }

    /**
     * The session token for gameTitle is fetched only when the shared-logout check returns false.
     * A true result skips the fetch and reports "Forced logout".
     */
    suspend fun checkNgpAccess(source: String): AccessResult {
        Log.e("nf_OnlineCheckAccessWorkflow", "checkSharedLogoutAndNgpAccess $source")
        val sharedLogout = userAgent.performSharedLogoutCheck()
        if (!sharedLogout) {
            val fetchGameServiceToken = profileSource.fetchSessionToken(gameTitle)
            return handleNgpResult(fetchGameServiceToken, source)
        } else {
            val status = userAgent.requestSharedLogout()
            Log.info("nf_OnlineCheckAccessWorkflow", "Shared logout result $status")
            return AccessResult(
                PLAYER_ACCESS_LOST,
                AppGlobals.OK,
                "Forced logout"
            )
        }
    }

    /**
     * Maps a token-fetch outcome to an AccessResult: a response is routed by its final status
     * code, and an error is routed by whether it is a network error.
     */
    private fun handleNgpResult(result: NgpAccessResult, source: String): AccessResult {
        return when (result) {
            is NgpAccessResponse -> {
                // The final code is decided in order of priority: a slot error overrides the error
                // info, which overrides the response status. A null status code starts as UNKNOWN.
                var code = result.status.getStatusCode() ?: StatusCode.UNKNOWN
                val errorInfo = result.errorInfo
                if (errorInfo != null) {
                    code = ErrorMapper.fromErrorCode(errorInfo.code, errorInfo.message).statusCode
                }
                val slotError = result.slotError
                if (slotError != null) {
                    val message = slotError.message
                    // Slot error codes outside the three listed strings all become
                    // NGP_SLOTS_ERROR. For example, "TOKENS_EXCEEDED" gives NGP_TOKENS_EXCEEDED,
                    // and any other string gives the generic slot error.
                    val slotStatus = when (slotError.code) {
                        "ONLINE_SLOTS_EXCEEDED" -> SimpleStatus(StatusCode.NGP_ONLINE_SLOTS_EXCEEDED)
                        "TOKENS_EXCEEDED" -> SimpleStatus(StatusCode.NGP_TOKENS_EXCEEDED)
                        "NO_SLOTS_AVAILABLE" -> SimpleStatus(StatusCode.NGP_NO_SLOTS_AVAILABLE)
                        else -> SimpleStatus(StatusCode.NGP_SLOTS_ERROR)
                    }
                    if (message != null) {
                        slotStatus.message = message
                        slotStatus.hasMessage = true
                    }
                    code = slotStatus.statusCode
                }
                // The next state is chosen by the position of the status code in StatusCode
                var state = when (code.ordinal) {
                    // Because this match uses ordinals, adding or reordering StatusCode constants
                    // changes which codes reach these states. Every unmatched ordinal shows the
                    // error screen.
                    96, 97 -> PLAYER_ACCESS_LOST
                    101 -> SHOW_PROFILE_GATE
                    149 -> PLAYER_ACCESS_OK
                    else -> SHOW_ERROR
                }
                // These overrides apply only when the state is PLAYER_ACCESS_OK. A required
                // profile selection comes first, then discovery home, then the discovery profile
                // gate, and at most one of them is applied.
                val userAgentImpl = userAgent as UserAgentImpl
                if (state == PLAYER_ACCESS_OK && userAgentImpl.userStateHolder.isProfileSelectionRequired()) {
                    state = SHOW_PROFILE_GATE
                } else if (state == PLAYER_ACCESS_OK && postLoginNavigationManager.shouldShowDiscoveryHome()) {
                    state = SHOW_DISCOVERY_HOME
                } else if (state == PLAYER_ACCESS_OK && postLoginNavigationManager.shouldShowDiscoveryProfileGate()) {
                    state = SHOW_DISCOVERY_PROFILE_GATE
                }
                // The reason is computed for every state, not only the profile gate. A PIN-locked
                // current profile takes precedence over an incomplete one, and a null profile
                // falls through to the incomplete check.
                val holder = userAgentImpl.userStateHolder
                val profile = holder.currentProfile
                val reason = if (profile != null && profile.isProfilePinLocked) {
                    ProfileGateReason.checkAccessProfileReselectionRequired
                } else if (ProfileListWriter.isIncomplete(holder.currentProfile)) {
                    ProfileGateReason.currentProfileIncomplete
                } else {
                    ProfileGateReason.unknown
                }
                // The status is rebuilt from the final code rather than taken from the response,
                // so a slot or error-info override replaces the original response status.
                val accessResult = AccessResult(
                    state,
                    SimpleStatus(code),
                    source,
                    reason,
                    details = result.details
                )
                Log.info("nf_OnlineCheckAccessWorkflow", "checkNgpAccess: $accessResult")
                accessResult
            }

            is NgpAccessError -> {
                // A network error becomes TRY_OFFLINE_ON_NETWORK_ERROR, which the connected path
                // turns into an offline check. All other errors show the error screen and keep the
                // original status object.
                val state = if (NetworkErrorUtil.isNetworkError(result.status.getStatusCode())) {
                    TRY_OFFLINE_ON_NETWORK_ERROR
                } else {
                    SHOW_ERROR
                }
                Log.info(
                    "nf_OnlineCheckAccessWorkflow",
                    "checkNgpAccess: onGameCheckAccessError " + result.status.getStatusCode() + " nextState: " + state
                )
                AccessResult(
                    state,
                    result.status,
                    source,
                    details = result.details
                )
            }
        }
    }

    /**
     * Decides access from local state only, with no network calls, which is why this method is not
     * suspending.
     */
    fun checkOfflineAccess(): AccessResult {
        val userAgentImpl = userAgent as UserAgentImpl
        Log.d("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess offline ${userAgentImpl.userStateHolder.getUserState()}")
        // The user state is read from userStateHolder here, whereas the connected path reads it
        // from userAgent.getUserState().
        return when (userAgentImpl.userStateHolder.getUserState()) {
            UserState.SIGNED_IN, UserState.SIGNED_IN_FORCE_SELECT_PROFILE -> {
                // A null clientHandler or a false result makes this branch yield null. The elvis
                // below then turns that into an error with NGP_OFFLINE_TOKEN_EXPIRED.
                val offlineGameStartIsValid = profileSource.clientHandler?.offlineGameStartIsValid()
                if (offlineGameStartIsValid == true) {
                    Log.info("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess offline. OfflineAlreadyLoggedIn.")
                    // The reason follows the same precedence as the online path: PIN-locked first,
                    // then incomplete, and unknown otherwise.
                    if (userAgentImpl.userStateHolder.isProfileSelectionRequired()) {
                        val holder: UserStateHolder = userAgentImpl.userStateHolder
                        var reason = ProfileGateReason.unknown
                        val profile = holder.currentProfile
                        if (profile != null && profile.isProfilePinLocked) {
                            reason = ProfileGateReason.checkAccessProfileReselectionRequired
                        } else if (ProfileListWriter.isIncomplete(holder.currentProfile)) {
                            reason = ProfileGateReason.currentProfileIncomplete
                        }
                        AccessResult(
                            SHOW_PROFILE_GATE,
                            AppGlobals.OK,
                            offline = true,
                            reason = reason
                        )
                    } else {
                        AccessResult(
                            PLAYER_ACCESS_OK,
                            AppGlobals.OK,
                            "OfflineAlreadyLoggedIn",
                            offline = true
                        )
                    }
                } else null
            }

            else -> {
                // Since the connected when covers exactly three states, this branch is reached
                // only for NOT_SIGNED_IN. Without a network, that user cannot be let in, so a
                // connectivity error is shown.
                Log.warn("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess offline. SdkInitFailed.")
                AccessResult(
                    SHOW_ERROR,
                    AppGlobals.NO_CONNECTIVITY,
                    offline = true
                )
            }
        } ?: AccessResult(
            SHOW_ERROR,
            AppGlobals.NGP_OFFLINE_TOKEN_EXPIRED,
            offline = true
        )
    }

    /**
     * Routing here depends only on connectivity at call time. A network failure after that point
     * is caught by the fallbacks in the connected path.
     */
    override suspend fun checkPlayerAccess(): AccessResult {
        val result =
            if (ConnectivityUtils.isConnected(gameAppContext.getContext())) {
                checkConnectedPlayerAccess()
            } else {
                checkOfflineAccess()
            }

        // The error event is sent only when the result's status is an error. Its duration uses
        // elapsedRealtime, so the figure is only meaningful if startTimeMillis was taken from the
        // same clock.
        if (result.status.isError()) {
            Logger.INSTANCE.logEvent(
                PlayerAccessCheckError(
                    1L,
                    SystemClock.elapsedRealtime() - startTimeMillis,
                    gameTitle,
                    ErrorType.auth,
                    ErrorDetails(
                        result.status.getStatusCode().name,
                        result.status.getStatusCode().value.toString(),
                        false,
                        null,
                        null
                    ),
                    profileSource.getDeviceId()
                )
            )
        }
        // The end event is always sent. Its success flag is true only for PLAYER_ACCESS_OK, so the
        // discovery and profile-gate outcomes are recorded as not successful even though their
        // status is OK.
        Logger.INSTANCE.logEvent(
            PlayerAccessCheckEnd(
                result.state == PLAYER_ACCESS_OK,
                result.details,
                result.offline,
                1L,
                result.status.getStatusCode().value.toString(),
                result.status.getStatusCode().name,
                SystemClock.elapsedRealtime() - startTimeMillis,
                gameTitle,
                profileSource.getDeviceId()
            )
        )
        return result
    }

    companion object
}
