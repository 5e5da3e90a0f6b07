/*
 * Builds one Apollo GraphQL client per factory, eagerly during construction, with requests
 * dispatched on the IO dispatcher. The HTTP transport composes requests against the config's base
 * URL and sends them through the config's HTTP engine. A tracing interceptor is added to the
 * transport only when the platform service exposes a trace observer. A client-level
 * HttpMethodInterceptor, built with POST for both of its arguments, is then attached.
 */
package app.apollo2

import app.apollo.ApolloConfigSource
import logging.BaseTag
import app.netflix.tracing.ApolloTraceHttpInterceptor
import app.ui.lifecycle.PlatformServiceHolder
import app.monitoring.SdkService
import app.transport.HttpMethodInterceptor
import app.transport.RequestComposer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.Dispatchers

/**
 * A factory for creating Apollo clients.
 *
 * @property config The configuration for the Apollo client.
 */
class ApolloClientFactory(config: ApolloConfig) {

    /**
     * Stored as ApolloConfigSource but cast back to ApolloConfig in createClient; the cast holds
     * because the constructor only accepts ApolloConfig.
     */
    private val config: ApolloConfigSource = config

    /**
     * Must stay declared above apolloClient: property initializers run in order, so createClient
     * would otherwise see this field still unset.
     */
    private val dispatcher = Dispatchers.IO

    /**
     * The Apollo client created by the factory.
     */
    val apolloClient = createClient()

    private fun createClient(): ApolloClient {
        Log.d(
            logTag,
            UnityPlayerActivity.adjustValue("2C05040D0A080902522F00020D020E24091B0B1E19")
        )
        val builder = ApolloClient.Builder()
            .requestedDispatcher(dispatcher)
        val networkBuilder = HttpNetworkTransport.Builder()
        networkBuilder.httpRequestComposer(
            RequestComposer(
                (config as ApolloConfig).baseUrl
            )
        )
        networkBuilder.httpEngine(
            (config as ApolloConfig).httpEngine
        )
        (PlatformServiceHolder.getService() as SdkService?)?.traceObserver?.let {
            networkBuilder.addInterceptor(
                ApolloTraceHttpInterceptor(
                    it
                )
            )
        }
        // The transport carries the trace interceptor, while the method interceptor is registered
        // on the client builder.
        return builder.networkTransport(networkBuilder.build())
            .addInterceptor(
                HttpMethodInterceptor(
                    HttpMethod.Post,
                    HttpMethod.Post
                )
            )
            .build()
    }

    /**
     * Gives the class a BaseTag companion built from a fixed encoded string.
     */
    private companion object EmptyConfig : BaseTag(
        UnityPlayerActivity.adjustValue("2015190702081F2402011C010E2D0D0E001C1A")
    )
}
