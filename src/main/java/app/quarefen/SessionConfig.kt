/*
 * Holds a session's nullable gamer profile id and access token, required by ProfileFieldsBase,
 * plus its logger holder, session agent and service agent.
 */
package app.quarefen

import app.activity.TimeProvider
import app.input.GameSessionAgent
import app.input.NetflixPlatformSession
import app.session2.ServiceAgent
import identity.autohandle.LoggerHolder

class SessionConfig(
    override val gamerProfileId: String?,
    override val gamerAccessToken: String?,
    val loggerHolder: LoggerHolder,
    gameSession: NetflixPlatformSession,
    configAgent: ServiceAgent,
    clock: TimeProvider,
) : ProfileFieldsBase {
    /**
     * Exposed under the GameSessionAgent type, so NetflixPlatformSession must be assignable to it.
     */
    val gameSession: GameSessionAgent = gameSession
    val configAgent: ServiceAgent = configAgent
}
