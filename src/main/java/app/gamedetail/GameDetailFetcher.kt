package app.gamedetail

import app.apollo.CacheStore
import app.graphql.NgpProfileQuery
import app.graphql.PageEntry
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * Fetches the details page of the game [gameId] (PinotGameDetailPage, [NgpProfileQuery]) for the profile
 * [profileGuid], with the discovery's artwork parameters.
 */
class GameDetailFetcher(
    private val gameId: Int,
    private val profileGuid: String,
    private val repository: GraphQLRepository,
    private val artworkParams: CacheStore,
) {
    /** The game, or null when the server has none under that id; Apollo's errors go to the caller. */
    suspend fun fetch(): PageEntry? {
        val query = NgpProfileQuery(
            gameId, artworkParams.supportedFeatures(), artworkParams.renditionQuality(),
            artworkParams.renditionQuality(), artworkParams.renditionQuality(),
        )
        return repository.execute(query, profileId = profileGuid).data?.games?.firstOrNull()
    }
}
