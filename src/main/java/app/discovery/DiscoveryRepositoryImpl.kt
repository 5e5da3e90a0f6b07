package app.discovery

import app.discoveryapi.DiscoveryDependencies
import com.netflix.games.discovery.network.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryPageFetcher
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import status.ErrorState

class DiscoveryRepositoryImpl(userAgentHolder: UserAgentHolder) : DiscoveryRepo {

    private val userAgentHolder: DiscoveryDependencies = userAgentHolder

    override suspend fun getPage(): DiscoveryPageResult {
        val clientGuid = (userAgentHolder as UserAgentHolder).userAgent?.getCurrentProfileGuid()
            ?: return DiscoveryPageResult.Failure(ErrorState.DEFAULT)

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        val fetcher = DiscoveryPageFetcher(
            clientGuid,
            sdk.repository,
            sdk.sessionState
        )

        return fetcher.fetchPage() ?: DiscoveryPageResult.Failure(ErrorState.DEFAULT)
    }

    // Cut: getSection, getGame, getDetail and getCollection (the section, game details and collection pages) come back
    // with their fetchers and queries (DiscoverySectionFetcher's PlayerListQuery, app.gamedetail's GameDetailFetcher,
    // DetailPageFetcher, PageDataFetcher, PinotGameDetailPageQuery), which stand nowhere.
}
