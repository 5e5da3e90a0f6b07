package standin

import app.agent.AgentManager2
import app.agent.PlatformInitCallback
import app.transport.RequestComposer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.HeadersInterceptor
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.impl.ApolloGraphQLRepository
import java.lang.reflect.Proxy

/** Test helpers: the clients' view of a signed-in player on the stand-in server. */

/** An Apollo repository on [server] that sends [token] as the signed-in user's. */
fun standinRepository(server: GamesServer, token: String): ApolloGraphQLRepository = ApolloGraphQLRepository(
    ApolloClient.Builder()
        .networkTransport(
            HttpNetworkTransport.Builder().httpRequestComposer(RequestComposer(server.baseUrl + "/graphql"))
                .addInterceptor(HeadersInterceptor(listOf(HttpHeader(GamesServer.USER_HEADER, token)))).build()
        )
        .build()
)

/** A user agent whose current profile is [profileGuid]'s answer and whose requests go through [repository]. */
fun userAgentOf(repository: GraphQLRepository?, profileGuid: () -> String?): UserAgent =
    Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, m, _ ->
        when (m.name) {
            "getCurrentProfileGuid" -> profileGuid()
            "isCurrentProfileActivated" -> profileGuid() != null
            "isUserLoggedIn" -> profileGuid() != null
            "getGraphQLRepository" -> repository
            else -> null
        }
    } as UserAgent

/** A platform that is ready and hands [userAgent] to each client that waits for it. */
fun readyPlatform(userAgent: UserAgent): NetflixPlatform = object : NetflixPlatform {
    override fun getAgentManager(): AgentManager2 = throw UnsupportedOperationException()
    override fun isReady() = true
    override fun b(callback: PlatformInitCallback) = callback.onUserAgent(userAgent)
    override fun a(callback: PlatformInitCallback) {}
    override fun addInitListener(listener: NetflixPlatform.InitListener) {}
}
