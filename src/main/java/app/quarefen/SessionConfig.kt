package app.quarefen

import app.activity.TimeProvider
import app.input.GameSessionAgent
import app.input.NetflixPlatformSession
import app.session2.ServiceAgent
import identity.autohandle.LoggerHolder

class SessionConfig(
    val appId: String?,
    val sessionId: String?,
    val clLogger: LoggerHolder,
    gameSession: NetflixPlatformSession,
    configAgent: ServiceAgent,
    timeProvider: TimeProvider,
) : ProfileFieldsBase {
    val gameSession: GameSessionAgent = gameSession
    val configAgent: ServiceAgent = configAgent
}
