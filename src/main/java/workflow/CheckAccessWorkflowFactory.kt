package workflow

import app.automation.GameSessionBase
import app.input.GameSessionAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.PostLoginNavigationManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import logging.CLoggerBase

/** Makes the workflow of one check of the player's access (request [requestId]). */
fun interface CheckAccessWorkflowFactory {
    fun create(
        gameAppContext: GameAppContext,
        netflixPlatform: NetflixPlatform,
        userAgent: UserAgent,
        clLogger: CLoggerBase,
        postLoginNavigationManager: PostLoginNavigationManager,
        gameSession: GameSessionAgent,
        requestId: String,
    ): GameSessionBase
}
