/*
 * Serves discovery data through a fresh fetcher per call, built from the current profile GUID and
 * the session's repository and session state. Each method reads the GUID before asking for the
 * session. If there is no GUID or the fetcher yields null, getPage and getSection return a Failure
 * with ErrorState.DEFAULT. getCollection, getDetail and getGame throw IllegalStateException in
 * those cases. No state is kept between calls apart from the holder.
 */
package app.discovery

import app.discoveryapi.DiscoveryDependencies
import app.gamedetail.DetailPageFetcher
import app.gamedetail.GameDetailFetcher
import app.gamedetail.PageDataFetcher
import app.graphql.HomePageData
import app.graphql.PageEntry
import app.graphql2.CardFragmentData
import com.unity3d.player.UnityPlayerActivity
import com.netflix.games.discovery.network.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryPageFetcher
import com.netflix.games.discovery.network.DiscoverySectionFetcher
import com.netflix.games.discovery.network.DiscoverySectionResult
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import status.ErrorState

class DiscoveryRepositoryImpl(userAgentHolder: UserAgentHolder) : DiscoveryRepo {

    /**
     * Typed as DiscoveryDependencies, yet every method casts it to UserAgentHolder; this holds
     * because the constructor takes a UserAgentHolder.
     */
    private val userAgentHolder: DiscoveryDependencies = userAgentHolder

    override suspend fun getPage(): DiscoveryPageResult {
        // A null userAgent or a null GUID both end here, before getSession is called.
        val clientGuid = (userAgentHolder as UserAgentHolder).userAgent?.getCurrentProfileGuid()
            ?: return DiscoveryPageResult.Failure(ErrorState.DEFAULT)

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        // Argument order differs per fetcher; here the GUID comes first, ahead of repository and
        // session state.
        val fetcher = DiscoveryPageFetcher(
            clientGuid,
            sdk.repository,
            sdk.sessionState
        )

        // A null fetch result is turned into a Failure, so callers always get a
        // DiscoveryPageResult rather than an exception.
        return fetcher.fetchPage() ?: DiscoveryPageResult.Failure(ErrorState.DEFAULT)
    }

    override suspend fun getCollection(path: String?, cursor: String?): HomePageData {
        // The same message is used for a missing GUID and for a null fetch result below.
        val clientGuid = (userAgentHolder as UserAgentHolder).userAgent?.getCurrentProfileGuid()
            ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        // Path and cursor may be null and are passed on unchanged, ahead of the GUID.
        val fetcher = PageDataFetcher(sdk.repository,
            sdk.sessionState,
            path, cursor, clientGuid
        )

        return fetcher.fetch() ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))
    }

    override suspend fun getDetail(sectionEdgeId: String, cursor: String?): CardFragmentData {
        val clientGuid = (userAgentHolder as UserAgentHolder).userAgent?.getCurrentProfileGuid()
            ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        // Here the GUID precedes sectionEdgeId and cursor.
        val fetcher = DetailPageFetcher(sdk.repository,
            sdk.sessionState,
            clientGuid, sectionEdgeId, cursor
        )

        return fetcher.fetch() ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))
    }

    override suspend fun getGame(gameId: Int): PageEntry {
        val clientGuid = (userAgentHolder as UserAgentHolder).userAgent?.getCurrentProfileGuid()
            ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        // gameId leads, and repository and session state come last.
        val fetcher = GameDetailFetcher(gameId, clientGuid, sdk.repository, sdk.sessionState)

        return fetcher.fetch() ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("3B0308134E11150A14071C0841000E1345010B1C08021A0403"))
    }

    override suspend fun getSection(decryptionKey: String, cursor: String?): DiscoverySectionResult {
        val clientGuid = (userAgentHolder as UserAgentHolder).userAgent?.getCurrentProfileGuid()
            ?: return DiscoverySectionResult.Failure(ErrorState.DEFAULT)

        val sdk = (userAgentHolder as UserAgentHolder).getSession()
        // decryptionKey is passed to the fetcher as given, between the GUID and the cursor.
        val fetcher = DiscoverySectionFetcher(
            sdk.repository,
            sdk.sessionState,
            clientGuid,
            decryptionKey,
            cursor
        )

        // Mirrors getPage: a null section becomes a Failure rather than an exception.
        return fetcher.fetchSection() ?: DiscoverySectionResult.Failure(ErrorState.DEFAULT)
    }
}
