package com.netflix.mediaclient.service.user

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.input.NetflixPlatformSession
import app.net.NetworkAgent
import app.session2.CloudAgent
import app.transport.RequestComposer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.api.http.valueOf
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.impl.ApolloGraphQLRepository
import java.lang.reflect.Proxy
import license.MslLicenseAgentImpl
import logging.LoggingAgentImpl
import org.robolectric.Shadows.shadowOf
import standin.GamesServer

/**
 * The platform with the user agent, the game-session agent, the config and logging agents, against the stand-in
 * server. Until the network and MSL agents come in, two test agents stand in their place: the network agent hands
 * out an Apollo repository on the stand-in, which keeps the X-MSL-User token as the MSL stand-in is to (CONTRACT.md).
 */
class UserAgentTestPlatform(val server: GamesServer) {
    @Volatile
    var token: String? = null

    private val repository = ApolloGraphQLRepository(
        ApolloClient.Builder().networkTransport(
            HttpNetworkTransport.Builder().httpRequestComposer(RequestComposer(server.baseUrl + "/graphql"))
                .addInterceptor(object : HttpInterceptor {
                    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
                        val sent = token?.let { request.newBuilder().addHeader(GamesServer.USER_HEADER, it).build() } ?: request
                        return chain.proceed(sent).also { response ->
                            response.headers.valueOf(GamesServer.USER_HEADER)?.let { token = it }
                        }
                    }
                }).build()
        ).build()
    )

    private inline fun <reified T> agent(name: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java, Agent::class.java)) { _, m, _ ->
            when (m.name) {
                "getAgentName" -> name
                "getDependencies" -> emptyList<String>()
                "isReady" -> true
                "hasCachedKey" -> false
                "getGraphQLRepository" -> repository
                "clearCache" -> { token = null; null }
                else -> null
            }
        } as T

    val context = PlatformClientContext(ApplicationProvider.getApplicationContext())
    val userAgent = UserAgentImpl(context, listOf("ConfigurationAgent", LoggingAgentImpl.AGENT_NAME))
    val gameSession = NetflixPlatformSession(context)
    val platform = NetflixPlatformImpl(
        GameAppContext.from(ApplicationProvider.getApplicationContext()),
        listOf(
            agent<NetworkAgent>("NetworkAgent") as Agent,
            agent<MslLicenseAgentImpl>("MslAgent") as Agent,
            LoggingAgentImpl(context),
            CloudAgent(context, emptyList<String>()),
            userAgent,
            gameSession,
        ),
    )

    fun start(): UserAgentTestPlatform {
        platform.start()
        await { platform.initStatus }
        return this
    }

    fun <T> await(block: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            block()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return block() ?: throw AssertionError("timed out")
    }
}
