package com.netflix.games.discovery.uiInfra.api

import app.graphql.HomePageData
import app.graphql.PageEntry
import app.graphql2.CardFragmentData
import com.netflix.games.discovery.network.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoverySectionResult

/**
 * The games discovery pages' data (DiscoveryRepositoryImpl) of the current profile: the Pinot menu page, and the games
 * home page at a path (its first rows, or those after a cursor), a section's next entities, a carousel section by its cursor (its entities after a cursor), and a game's details page.
 */
interface DiscoveryRepo {
    suspend fun getPage(): DiscoveryPageResult

    suspend fun getCollection(path: String?, cursor: String?): HomePageData

    suspend fun getDetail(sectionEdgeId: String, cursor: String?): CardFragmentData

    suspend fun getSection(decryptionKey: String, cursor: String?): DiscoverySectionResult

    suspend fun getGame(gameId: Int): PageEntry
}
