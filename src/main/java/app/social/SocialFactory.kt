/*
 * Assembles a SocialRepoImpl from the running platform. It looks up the PlatformAgent by name and
 * the ServiceAgent and UserAgent by class, then passes the platform agent's network and the other
 * two agents to the constructor. A null platform or any missing agent ends in
 * IllegalStateException.
 */
package app.social

import app.agent.PlatformAgent
import app.session2.ServiceAgent
import com.netflix.games.social.SocialUtil
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent

abstract class SocialFactory {

    companion object {
        @JvmStatic
        fun buildSocialService(): SocialRepoImpl {
            val netflixPlatform = NetflixPlatformProvider.getNetflixPlatform()
            val platformAgent = netflixPlatform?.let { platform ->
                (platform.b?.getAgent("GameFeaturesAgent")) as? PlatformAgent
            }
            val serviceAgent: ServiceAgent? = NetflixPlatformProvider.getNetflixPlatform()?.b?.findAgent(ServiceAgent::class.java) as ServiceAgent?
            val userAgent: UserAgent? = NetflixPlatformProvider.getNetflixPlatform()?.b?.findAgent(UserAgent::class.java) as UserAgent?
            return platformAgent?.let {
                // The inner throw covers a missing service or user agent; the outer one is reached
                // only when the platform agent is missing.
                serviceAgent?.let {
                    userAgent?.let {
                        SocialUtil.isGameFeaturesEnabled()
                        SocialRepoImpl(platformAgent.network, serviceAgent, userAgent)
                    }
                } ?: throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
            } ?: throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        }
    }
}
