package app.gamedetail

import app.apollo.CacheStore
import app.graphql.ProfileQuery3
import app.graphql2.CardFragmentData
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * Fetches the next entities of a section (PinotSectionEdgeById) for the profile [profileGuid]: the section edge
 * [sectionEdgeId] with its entities after [cursor].
 */
class DetailPageFetcher(
    private val repository: GraphQLRepository,
    private val artworkParams: CacheStore,
    private val profileGuid: String,
    private val sectionEdgeId: String,
    private val cursor: String?,
) {
    /** The section, or null when the server has none under that id; Apollo's errors go to the caller. */
    suspend fun fetch(): CardFragmentData? {
        val query = ProfileQuery3(cursor, sectionEdgeId, artworkParams.renditionQuality(), artworkParams.supportedFeatures())
        return repository.execute(query, profileId = profileGuid).data?.record?.pinotSectionEdge?.details?.pinotSectionData
    }
}
