package app.discovery

import app.discoveryapi.DiscoveryDependencies
import app.errors.ErrorState
import app.gamedetail.DetailPageFetcher
import app.gamedetail.GameDetailFetcher
import app.gamedetail.PageDataFetcher
import app.graphql.HomePageData
import app.graphql2.CardFragmentData
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult
import com.netflix.games.discovery.network.DiscoveryPageFetcher
import com.netflix.games.discovery.network.DiscoverySectionFetcher
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.unity3d.player.UnityPlayerActivity

class DiscoveryRepositoryImpl(userAgentHolder: UserAgentHolder) : DiscoveryRepo {

    private val userAgentHolder: DiscoveryDependencies = userAgentHolder

    override suspend fun getPage(): DiscoveryPageResult {
        val clientGuid = (userAgentHolder as UserAgentHolder).getUserAgent()?.getCurrentProfileGuid()
            ?: return DiscoveryPageResult.PageFailure(ErrorState.DEFAULT)

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        val fetcher = DiscoveryPageFetcher(
            clientGuid,
            sdk.repository,
            sdk.sessionState
        )

        return fetcher.fetch() ?: DiscoveryPageResult.PageFailure(ErrorState.DEFAULT)
    }

    override suspend fun getSection(decryptionKey: String?, cursor: String?): DiscoverySectionResult {
        val clientGuid = (userAgentHolder as UserAgentHolder).getUserAgent()?.getCurrentProfileGuid()
            ?: return DiscoverySectionResult.SectionFailure(ErrorState.DEFAULT)

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        val fetcher = DiscoverySectionFetcher(
            sdk.repository,
            sdk.sessionState,
            clientGuid,
            decryptionKey,
            cursor
        )

        return fetcher.fetch() ?: DiscoverySectionResult.SectionFailure(ErrorState.DEFAULT)
    }

    override suspend fun getGame(gameId: Int): PinotGameDetailPageQuery.Game {
        val clientGuid = (userAgentHolder as UserAgentHolder).getUserAgent()?.getCurrentProfileGuid()
            ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        val fetcher = GameDetailFetcher(gameId, clientGuid, sdk.repository, sdk.sessionState)

        return fetcher.fetch() ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))
    }

    override suspend fun getDetail(gameId: String?, locale: String?): CardFragmentData {
        val clientGuid = (userAgentHolder as UserAgentHolder).getUserAgent()?.getCurrentProfileGuid()
            ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        val fetcher = DetailPageFetcher(sdk.repository,
            sdk.sessionState,
            clientGuid, gameId, locale
        )

        return fetcher.fetch() ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))
    }

    override suspend fun getCollection(countryCode: String?, langCode: String?): HomePageData {
        val clientGuid = (userAgentHolder as UserAgentHolder).getUserAgent()?.getCurrentProfileGuid()
            ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        val fetcher = PageDataFetcher(sdk.repository,
            sdk.sessionState,
            countryCode, langCode, clientGuid
        )

        return fetcher.fetch() ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))
    }
}
