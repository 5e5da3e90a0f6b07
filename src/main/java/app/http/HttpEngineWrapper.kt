package app.http

import app.auth.devicestore.ResponseData
import app.net.HttpClientSource
import app.net.VolleyAgent
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.http.HttpEngine
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.Buffer
import status.ErrorResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Apollo's HTTP engine on the SDK's own transport: each of Apollo's HTTP requests goes to the network agent
 * ([transport]) as an MSL Volley request, and its answer comes back to Apollo; a request that fails comes back as an
 * [ApolloNetworkException] whose cause is the transport's error.
 */
class HttpEngineWrapper(private val transport: HttpClientSource) : HttpEngine {

    override suspend fun execute(request: HttpRequest): HttpResponse = suspendCancellableCoroutine { continuation ->
        val volleyRequest = NetflixApolloMslVolleyRequest(request, object : NetflixApolloMslVolleyRequest.Listener {
            override fun onResponse(response: ResponseData) {
                continuation.resume(toHttpResponse(response))
            }

            override fun onFailure(error: ErrorResult) {
                continuation.resumeWithException(
                    ApolloNetworkException("Network request failed: " + error.statusCode, error.cause ?: error.toException())
                )
            }
        })
        continuation.invokeOnCancellation { volleyRequest.cancel() }
        (transport as VolleyAgent).enqueueRequest(volleyRequest)
    }

    override fun dispose() {
    }

    private fun ErrorResult.toException(): Exception = IllegalStateException(statusCode.toString())

    companion object {
        /** The MSL answer as Apollo's response: its body and its headers (a header with several values, once each). */
        fun toHttpResponse(response: ResponseData): HttpResponse {
            val headers = ArrayList<HttpHeader>()
            response.headers?.forEach { (name, value) ->
                if (name != null) {
                    if (value is List<*>) value.forEach { headers.add(HttpHeader(name.toString(), it.toString())) }
                    else headers.add(HttpHeader(name.toString(), value.toString()))
                }
            }
            return HttpResponse.Builder(200).headers(headers).body(Buffer().write(response.body)).build()
        }
    }
}
