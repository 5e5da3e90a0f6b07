/*
 * Builds a new DiscoveryRepositoryImpl on each call from the holder of the platform's
 * GameFeaturesAgent.
 */
package unnamed

import app.agent.AgentManager2
import app.agent.PlatformAgent
import app.discovery.DiscoveryRepositoryImpl
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider

public abstract class GameFeaturesUtil {

    companion object {
        @JvmStatic
        fun getGameFeatures(): DiscoveryRepositoryImpl {
            val netflixPlatform = NetflixPlatformProvider.getNetflixPlatform()
            val manager: AgentManager2? = netflixPlatform?.agentManager
            // This stays null when the platform, the manager or the named agent is missing, and
            // the cast to PlatformAgent below then throws.
            val agentByName = if (manager == null) null else manager.getAgentsByName().get("GameFeaturesAgent") as Agent?
            return DiscoveryRepositoryImpl((agentByName as PlatformAgent).holder)
        }
    }
}
