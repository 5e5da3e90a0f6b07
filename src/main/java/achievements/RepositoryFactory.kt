/*
 * Builds an AchievementRepository from the storage of the GameFeaturesAgent. It passes null when
 * any step of that lookup is missing or the agent isn't a PlatformAgent.
 */
package achievements

import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.agent.PlatformAgent

object RepositoryFactory {

    fun createRepository(): AchievementRepository = NetflixPlatformProvider.netflixPlatform
        ?.agentRegistry?.getAgent("GameFeaturesAgent")
        .let { it as? PlatformAgent }
        .let { it?.storage }
        .let { AchievementRepository(it) }
}
