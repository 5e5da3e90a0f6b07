package app.gamedetail

import app.apollo.CacheStore
import app.graphql.AuthorizedPlayerQuery
import app.graphql.HomePageData
import app.graphql.types.QueryVariable
import com.apollographql.apollo3.api.Optional
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * Fetches a page of the games home page (PinotGamesSdkHomePage) at [path] for the profile [profileGuid]: its first
 * rows, or those after [cursor].
 */
class PageDataFetcher(
    private val repository: GraphQLRepository,
    private val artworkParams: CacheStore,
    private val path: String?,
    private val cursor: String?,
    private val profileGuid: String,
) {
    /** The page's data; Apollo's errors (network, request) go to the caller. */
    suspend fun fetch(): HomePageData? {
        val query = AuthorizedPlayerQuery(
            QueryVariable(Optional.Present(null), path.orEmpty()),
            cursor,
            artworkParams.renditionQuality(),
            artworkParams.supportedFeatures(),
        )
        return repository.execute(query, profileId = profileGuid).data
    }
}
