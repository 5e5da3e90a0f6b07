/*
 * Runs an authentication check for the signed-in user and acts on its outcome. A user who is not
 * signed in gets an error back at once; otherwise a SessionClient is built from the agent, the
 * client name, the token saved by an earlier call and the profile's gamer access token, and then
 * run. A RenewalResult has its token, and its expiry when present, written to StringPrefs, and the
 * agent is told about the renewed token. The denied error, then the limit error, then neither,
 * decides which events are logged and which report is launched on sessionDependencies. A
 * StatusError is only logged, and the session's result is always returned unchanged.
 */
package app.input

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.AuthCheckFailed
import com.netflix.cl.model.event.discrete.game.AuthCheckSucceeded
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.launch
import status.AppGlobals
import status.ErrorResult
import app.account.ErrorMapper
import app.session.SessionClient
import api.BaseComponent
import api.RenewalResult
import api.StatusError

class AuthCheckHandler(
    context: PlatformClientContext,
    agent: UserAgent,
    sessionManager: SessionManager,
    appContextHolder: AppContextHolder,
    contextHolder: ContextHolder
) {
    /**
     * Bundles the constructor arguments into one OfflineTokenState, which also serves as the
     * coroutine scope for the report calls launched below.
     */
    val sessionDependencies = OfflineTokenState(context, agent, sessionManager, contextHolder, appContextHolder)

    suspend fun checkAuth(clientName: String): BaseComponent {
        val prefKey =
            UnityPlayerActivity.adjustValue("04082E2728052A39082731232C252C263C2305322C")
        val logTag = UnityPlayerActivity.adjustValue("1A1C14261606281A323B242C2F22")
        Log.d(OfflineTokenState.decodeString(logTag), OfflineTokenState.decodeString(UnityPlayerActivity.adjustValue("17122E221C252A39162B3420333F")))

        // Any user state other than SIGNED_IN ends the check here, so no session is created and
        // stored preferences are left untouched.
        if (sessionDependencies.agent.userState != UserAgent.UserState.SIGNED_IN) {
            Log.d(
                OfflineTokenState.decodeString(logTag),
                OfflineTokenState.decodeString(UnityPlayerActivity.adjustValue("071F2525390C3D08342B3236336C2B2426231C3226"))
            )
            return StatusError(AppGlobals.NOT_SIGNED_IN_ERROR)
        }

        val profile = sessionDependencies.agent.currentProfile
        // This is null when there is no current profile, and the null is passed to SessionClient
        // as is.
        val ngpToken = profile?.gamerAccessToken

        val agent = sessionDependencies.agent
        // The holder must be an app.input.ContextHolder; any other implementation makes this cast
        // throw before the session runs.
        val ctx = (sessionDependencies.contextHolder as app.input.ContextHolder).context
        // This reads the token that an earlier successful renewal stored under the same key below,
        // so each check starts from the last renewed token.
        val savedToken = StringPrefs.getString(ctx, OfflineTokenState.decodeString(prefKey), UnityPlayerActivity.adjustValue(""))
        val session = SessionClient(agent, clientName, savedToken, ngpToken)
        val result = session.runOnIo()

        val resultTag = OfflineTokenState.decodeString(
            UnityPlayerActivity.adjustValue("1B1408291208260E36253204232F27303B1F1B34213A262E72")
        )
        Log.d(OfflineTokenState.decodeString(logTag), resultTag + result)

        when (result) {
            is RenewalResult -> {
                Log.d(OfflineTokenState.decodeString(logTag), resultTag + result)
                val r = result
                val ngpToken2 = r.ngpToken

                // Persist token
                val ctx2 = (sessionDependencies.contextHolder as app.input.ContextHolder).context
                // Overwrites the saved token, so the next call to checkAuth sends this renewed
                // token as savedToken.
                StringPrefs.putString(ctx2, OfflineTokenState.decodeString(prefKey), ngpToken2)

                // Persist expiry if present
                val expiry = r.ngpTokenExpiryEpochSeconds
                // The expiry is written only when the renewal carries one, so a null expiry leaves
                // any previously stored value in place; it is stored through appContextHolder, not
                // contextHolder.
                if (expiry != null) {
                    val ctx3 = (sessionDependencies.appContextHolder as app.input.AppContextHolder).context
                    StringPrefs.putLong(
                        ctx3,
                        OfflineTokenState.decodeString(
                            UnityPlayerActivity.adjustValue("04082E2728052A39082731232C252C26172B0F3A272F393C2B0C202E31362023232D0B161205150808080E0900")
                        ),
                        expiry.toLong()
                    )
                }

                // Notify agent
                agent.onGamerAccessTokenRenewed(r.renewedAccessToken)

                val limitError = r.limitError
                val deniedError = r.deniedError

                // A denial takes precedence, so when both errors are present only the denied
                // branch runs and the limit error is ignored.
                when {
                    deniedError != null -> {
                        val status = deniedError.status
                        val traceId = deniedError.traceId

                        // Three specific status strings map to distinct access codes; any other
                        // status, including null, falls back to ACCESS_CHECK_FAILED.
                        val code = when (status) {
                            OfflineTokenState.decodeString(UnityPlayerActivity.adjustValue("3B340708392E121A1B0703161F091A000D092A1206")) -> StatusCode.ACCESS_DENIED
                            OfflineTokenState.decodeString(UnityPlayerActivity.adjustValue("203500043938120C0F0B1200040906")) -> StatusCode.ACCESS_NOT_ALLOWED
                            OfflineTokenState.decodeString(UnityPlayerActivity.adjustValue("3A3514123B24191A08090104090003010409")) -> StatusCode.ACCESS_REJECTED
                            else -> StatusCode.ACCESS_CHECK_FAILED
                        }

                        val errorRes = ErrorResult(code)
                        // The trace id becomes the error detail only when present, and the same
                        // detail is then copied into the logged ErrorDetails.
                        traceId?.let {
                            errorRes.detail = it
                            errorRes.hasDetail = true
                        }

                        val sessionId = sessionDependencies.sessionManager.getDeviceId()
                        val details = ErrorDetails(errorRes.detail, errorRes.statusCode.toString(), true, null, null)

                        Logger.logEvent(AuthCheckFailed(sessionId))
                        Logger.logEvent(ErrorOccurred(null, ErrorType.identity, details, sessionId))

                        // The report runs in its own coroutine, so checkAuth returns without
                        // waiting for it and any failure there does not reach the caller.
                        sessionDependencies.launch {
                            sessionDependencies.reportAccessDenied(errorRes)
                        }
                    }

                    limitError != null -> {
                        // The limit error's status and trace id are mapped to an ErrorResult,
                        // whose statusCode selects the follow-up action below.
                        val errorRes = ErrorMapper.fromErrorCode(limitError.status, limitError.traceId)

                        val sessionId1 = sessionDependencies.sessionManager.getDeviceId()
                        Logger.logEvent(AuthCheckFailed(sessionId1))

                        val sessionId2 = sessionDependencies.sessionManager.getDeviceId()
                        val details2 = ErrorDetails(errorRes.detail, errorRes.statusCode.toString(), true, null, null)

                        Logger.logEvent(AuthCheckFailed(sessionId2))
                        Logger.logEvent(ErrorOccurred(null, ErrorType.identity, details2, sessionId2))

                        // A revoked or expired access logs the user out at once, on this
                        // coroutine; limited access, the limit statuses and all remaining codes
                        // each launch a different report asynchronously.
                        when (errorRes.statusCode) {
                            StatusCode.ACCESS_REVOKED, StatusCode.ACCESS_EXPIRED ->
                                sessionDependencies.agent.requestNgpAccessLogout(UserAgent.LogoutReason.AUTH_CHECK)

                            StatusCode.ACCESS_LIMITED ->
                                sessionDependencies.launch { sessionDependencies.reportAccessLimit() }

                            StatusCode.LIMIT_EXCEEDED, StatusCode.LIMIT_PENDING, StatusCode.LIMIT_BLOCKED ->
                                sessionDependencies.launch { sessionDependencies.reportLimitError(errorRes) }

                            else ->
                                sessionDependencies.launch { sessionDependencies.reportAuthError(errorRes) }
                        }
                    }

                    else -> {
                        // Success is logged only when the renewal carried neither a denied nor a
                        // limit error.
                        val sessionId = sessionDependencies.sessionManager.getDeviceId()
                        Logger.logEvent(AuthCheckSucceeded(sessionId))
                    }
                }
            }

            is StatusError -> {
                // A StatusError is only logged: nothing is persisted, no analytics event is sent
                // and no report is launched.
                Log.d(
                    OfflineTokenState.decodeString(logTag),
                    OfflineTokenState.decodeString(
                        UnityPlayerActivity.adjustValue("1B1408291208260E36253204232F27303B091C252D2D752E26323123321C3D3E1974")
                    ) + result.error.statusCode
                )
            }
        }

        // The caller gets the raw result, so a RenewalResult is returned even when it carried a
        // denied or limit error that was handled above.
        return result
    }
}
