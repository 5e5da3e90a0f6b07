package app.automation

import access.AccessResult
import app.activity.ClockProvider
import app.input.GameSessionAgent
import app.input.NetflixPlatformSession
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheck
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.PostLoginNavigationManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import logging.CLogger
import logging.CLoggerBase

abstract class GameSessionBase(
    val gameAppContext: GameAppContext,
    val platform: NetflixPlatform,
    val userAgent: UserAgent,
    val accessChecker: CLoggerBase,
    val postLoginNavigationManager: PostLoginNavigationManager,
    val profileSource: GameSessionAgent,
    val gameTitle: String,
) {

    val startTimeMillis: Long = ClockProvider.instance.currentTimeMillis()

    init {
        val deviceId = (profileSource as NetflixPlatformSession).getDeviceId()
        (accessChecker as CLogger).logEvent(PlayerAccessCheck(gameTitle, deviceId))
    }

    /** Checks the player's access: where it leads, and with what status. */
    abstract suspend fun checkPlayerAccess(): AccessResult
}
