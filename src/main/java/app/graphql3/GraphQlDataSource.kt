package app.graphql3

import com.netflix.games.NetflixResult

/** What the social managers fetch through: GraphQlQueryRunner, the social agent's holder of the GraphQL repository. */
interface GraphQlDataSource {
    /** The player [query] (an id) as [presenceContext] (the current profile) sees it (NgpPlayersSocial). */
    suspend fun fetch(presenceContext: String, query: String): NetflixResult<PresenceInfo>
}
