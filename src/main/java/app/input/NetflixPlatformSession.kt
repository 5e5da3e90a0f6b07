package app.input

import api.RenewalResult
import api.StatusError
import app.agent.AgentManager2
import app.agent.BaseAgent
import app.account.ErrorMapper
import app.session.SessionClient
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import ngp.NgpAccessError
import ngp.NgpAccessResponse
import ngp.NgpAccessResult
import status.AppGlobals

/**
 * The game-session agent: the game play session (its id is the platform's game play session id) and the player's
 * access check for this game. fetchSessionToken sends NgpCheckAccess (SessionClient) for the user agent's current
 * profile, keeps the play token and its expiry for offline play, hands the renewed gamer access token to the user
 * agent, and answers what the server said. It starts after the user agent.
 */
class NetflixPlatformSession(context: PlatformClientContext) :
    BaseAgent(context, listOf(USER_AGENT_NAME)), GameSessionAgent {

    override var clientHandler: OfflineTokenState? = null
        private set

    /** The game play session; set up with the agent. */
    var sessionManager: SessionManager? = null
        private set

    /** Logs the session's CL game-play events (app state, gameplay start/stop, heartbeats); started with the agent. */
    var gameSessionLogger: GameSessionLogger? = null
        private set

    private lateinit var userAgent: UserAgent

    override fun initialize() {
        userAgent = (manager as AgentManager2).findAgent(UserAgent::class.java) as UserAgent
        clientHandler = OfflineTokenState(context)
        sessionManager = SessionManager(context).also { session ->
            gameSessionLogger = GameSessionLogger(manager!!, session) { Log.d(TAG, "gameplay started: %s", session.getDeviceId()) }
        }
        updateStatus(AppGlobals.OK)
    }

    override fun getAgentName(): String = AGENT_NAME

    override fun getSessionId(): String = NetflixPlatformProvider.getGamePlaySessionId()

    override fun getDeviceId(): String = getSessionId()

    override suspend fun fetchSessionToken(gameTitle: String): NgpAccessResult {
        val tokenState = clientHandler ?: OfflineTokenState(context)
        val gamerAccessToken = userAgent.currentProfile?.gamerAccessToken
        return when (val result = SessionClient(userAgent, gameTitle, tokenState.getNgpToken(), gamerAccessToken).loadAccess()) {
            is RenewalResult -> {
                Log.d(TAG, "access check for %s: %s", gameTitle, result)
                tokenState.saveAccess(result.ngpToken, result.ngpTokenExpiryEpochSeconds)
                userAgent.onGamerAccessTokenRenewed(result.renewedAccessToken)
                val limitError = result.limitError
                val deniedError = result.deniedError
                val errorInfo = limitError?.let { NgpAccessResult.Reason(it.reason ?: "", it.localizedMessage) }
                if (errorInfo != null) {
                    val code = ErrorMapper.fromErrorCode(errorInfo.code, errorInfo.message).statusCode
                    if (code == StatusCode.ACCESS_REVOKED || code == StatusCode.ACCESS_EXPIRED) tokenState.setForceLogout()
                }
                NgpAccessResponse(
                    result.status,
                    errorInfo,
                    deniedError?.let { NgpAccessResult.Reason(it.action, it.localizedMessage) },
                    result.traceId,
                )
            }
            is StatusError -> {
                Log.w(TAG, "access check for %s failed: %s", gameTitle, result.status)
                NgpAccessError(result.status, result.traceId)
            }
            else -> NgpAccessError(AppGlobals.UNEXPECTED_RESPONSE, null)
        }
    }

    /** The access service's dispatcher hands on each change of the player who has access (sign-in, profile, logout). */
    override fun onPlayerAccessChanged(event: PlayerAccessEvent) {
        Log.d(TAG, "player access changed: %s", event)
        val logger = gameSessionLogger ?: return
        // Another player took over: the last one's play ends; a player with an activated profile starts playing,
        // unless the Netflix UI is over the game (its hiding starts the play then)
        if (GameSessionLogger.isPlayerChanged(event) && logger.gameplayActive.get()) logger.onGameStopped(TAG)
        if (!logger.gameplayActive.get() && !logger.gameStarted) logger.checkSessionState()
    }

    companion object {
        private const val TAG = "nf_game_session"

        /** The agent's name, which the platform's registry keys it by (the name itself was lost in the rewrite). */
        const val AGENT_NAME = "GameSessionAgent"

        /** The user agent's name, which this agent depends on. */
        const val USER_AGENT_NAME = "UserAgent"
    }
}
