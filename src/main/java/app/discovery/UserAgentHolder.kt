package app.discovery

import app.discoveryapi.DiscoveryDependencies
import app.gamedetail.GraphQLSession
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The platform agent's holder (PlatformAgent.holder) of what the discovery pages send their queries with: the user
 * agent and the GraphQL session (the repository and the artwork parameters), both set by ConfigureGraphQlTask.
 */
class UserAgentHolder : DiscoveryDependencies {
    var userAgent: UserAgent? = null

    val graphQlSession: GraphQLSession = GraphQLSession()

    fun getSession(): GraphQLSession = graphQlSession
}
