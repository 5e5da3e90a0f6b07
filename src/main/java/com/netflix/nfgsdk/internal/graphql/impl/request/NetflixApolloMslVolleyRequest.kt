package com.netflix.nfgsdk.internal.graphql.impl.request

import app.auth.devicestore.MslRequestSender
import app.auth.devicestore.ResponseData
import com.apollographql.apollo3.api.http.HttpRequest
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Response
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.nfgsdk.internal.graphql.impl.ApolloGraphQLRepository
import okio.Buffer
import status.ErrorResult
import java.net.URL

/**
 * One of Apollo's HTTP requests, carried by Volley as an MSL request (app.http.HttpEngineWrapper makes it and hands it
 * to the network agent): Apollo's body goes out over the MSL context to Apollo's URL with Apollo's headers, and the
 * answer, or the request's error, goes back to [listener]. Its params hold the profile the call is for, which the
 * network agent reads to pick that profile's MSL user credentials.
 */
class NetflixApolloMslVolleyRequest(val apolloRequest: HttpRequest, private val listener: Listener) :
    MSLVolleyRequest<ResponseData>() {

    interface Listener {
        fun onResponse(response: ResponseData)
        fun onFailure(error: ErrorResult)
    }

    private val params: MutableMap<String, Any?> = HashMap()

    /** Apollo's body, written out once. */
    val body: ByteArray = Buffer().also { apolloRequest.body?.writeTo(it) }.readByteArray()

    init {
        initUrl(apolloRequest.url)
        val headers = f()
        apolloRequest.headers.forEach { headers[it.name] = it.value }
        params[ApolloGraphQLRepository.HEADER_PROFILE_ID] = headers[ApolloGraphQLRepository.HEADER_PROFILE_ID]
    }

    fun getParams(): MutableMap<String, Any?> = params

    override fun d(): String? = apolloRequest.body?.contentType ?: super.d()

    /** Sends the body over MSL with this request's headers and [params] (the transport's own headers). */
    override fun buildRequest(params: HashMap<String, String>): ResponseData {
        val headers = HashMap<String?, String?>(buildHeaders() ?: emptyMap())
        headers.putAll(params)
        val sender = MslRequestSender(mslContext)
        return sender.readResponse(sender.postBytes(URL(url), body, listOf(headers)))
    }

    override fun a(response: NetworkResponse): Response<ResponseData>? {
        super.a(response)
        return Response.success(ResponseData(response.b, response.c))
    }

    override fun onResponse(response: Any?) {
        listener.onResponse(response as ResponseData)
    }

    override fun handleFailure(errorResult: ErrorResult) {
        listener.onFailure(errorResult)
    }

    override fun onAuthReady() {
    }
}
