package app.input

import com.netflix.games.player.access.EventHandler
import com.netflix.mediaclient.service.Agent
import ngp.NgpAccessResult

/**
 * Interface for the Game Session Agent: the game play session (its id, which CL events carry as the session or
 * device id), the player's NGP access check for this game (NgpCheckAccess), and what it keeps for offline play.
 */
interface GameSessionAgent : Agent, EventHandler {
    /** The id of this game play session. */
    fun getSessionId(): String

    /** The same id, as the CL events of the access check name it. */
    fun getDeviceId(): String

    /** The offline-play state the access checks keep (null before the agent is set up). */
    val clientHandler: OfflineTokenState?

    /** Checks the signed-in profile's access to [gameTitle] with the server, and renews its tokens. */
    suspend fun fetchSessionToken(gameTitle: String): NgpAccessResult
}
