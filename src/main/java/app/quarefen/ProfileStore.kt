package app.quarefen

import app.input.NetflixPlatformSession
import app.session2.ServiceAgent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import identity.autohandle.LoggerHolder

/**
 * What the profiles client reads: the user agent (the signed-in user's profiles), the game session, the platform,
 * the config agent and the CL logger.
 */
class ProfileStore(
    val profileSource: UserAgent,
    val gameSession: NetflixPlatformSession,
    val platform: NetflixPlatform,
    val configAgent: ServiceAgent,
    val loggerHolder: LoggerHolder,
) {
    fun logStore(message: String) {
        Log.d(TAG, message)
    }

    private companion object {
        const val TAG = "nf_ProfilesClientImpl"
    }
}
