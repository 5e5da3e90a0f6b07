/*
 * Sends text frames over the socket of the game-session agent that the host's agent manager
 * provides, and logs each attempt with the socket's own result.
 */
package app.listen

import app.agent.AgentManager2
import app.gamesession.socket.GameSessionService
import com.netflix.mediaclient.Log

class WebSocketSender(val host: NrtsAgent) : Sender {
    /**
     * Resolved on first send; findAgent throws rather than returning null, and a failed lookup is
     * retried on the next access.
     */
    private val agent: GameSessionService? by lazy { findAgent(this) }

    // Reports success whenever the agent is available, whatever the socket returned.
    override fun send(text: String): Boolean {
        val service = agent ?: return false
        val socket = service.client
        if (socket != null) {
            // Locking the client object serializes sends from every caller that locks it, so
            // frames and their log lines are not interleaved.
            synchronized(socket) {
                // False when the client has no open socket.
                val result = socket.socket?.send(text) ?: false
                Log.debug(
                    socket.logTag,
                    StringBuilder(sentPrefix).append(result).append(sentSuffix).append(text).toString()
                )
            }
        }
        return true
    }

    companion object {
        private lateinit var missingAgentMessage: String
        private lateinit var sentSuffix: String
        private lateinit var sentPrefix: String

        init {
            missingAgentMessage = SessionScope.decode("")
            sentSuffix = SessionScope.decode("")
            sentPrefix = SessionScope.decode("")
        }

        /**
         * Requires the host's agent manager to be an AgentManager2; throws
         * IllegalArgumentException when no GameSessionService is registered.
         */
        fun findAgent(sender: WebSocketSender): GameSessionService {
            val agent = (sender.host.getAgentManager() as AgentManager2).findAgent(GameSessionService::class.java)
            requireNotNull(agent) { missingAgentMessage }
            return agent as GameSessionService
        }
    }
}
