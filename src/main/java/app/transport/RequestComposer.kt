package app.transport

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpRequestComposer

/**
 * Composes Apollo's HTTP request to [baseUrl] as a persisted query: the operation's name, id (the persisted query's
 * hash) and variables, without the query document; the request's headers travel along.
 */
class RequestComposer(private val baseUrl: String) : HttpRequestComposer {
    private val composer = DefaultHttpRequestComposer(baseUrl)

    override fun <D : Operation.Data> compose(apolloRequest: ApolloRequest<D>): HttpRequest =
        composer.compose(apolloRequest.newBuilder().sendDocument(false).sendApqExtensions(true).build())
}
