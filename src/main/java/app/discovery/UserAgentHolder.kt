package app.discovery

import app.apollo.CacheStore
import app.discoveryapi.DiscoveryDependencies
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * The platform agent's holder (PlatformAgent.holder) of what the discovery pages send their queries with: the user
 * agent and the GraphQL session (the repository and the artwork parameters), both set by ConfigureGraphQlTask.
 */
class UserAgentHolder : DiscoveryDependencies {
    var userAgent: UserAgent? = null

    val graphQlSession: GraphQlSession = GraphQlSession()

    fun getSession(): GraphQlSession = graphQlSession

    class GraphQlSession {
        lateinit var repository: GraphQLRepository
        lateinit var sessionState: CacheStore
    }
}
