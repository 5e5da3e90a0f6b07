package com.netflix.nfgsdk.internal.graphql.impl

import app.network.RequestOptions
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.flow.single

/**
 * The [GraphQLRepository] on the Apollo client that app.apollo2.ApolloClientFactory builds. The request's profile,
 * PIN permission and request id travel as HTTP headers, which the transport reads when it wraps the call in MSL.
 */
class ApolloGraphQLRepository(private val apolloClient: ApolloClient) : GraphQLRepository {

    override suspend fun <D : Operation.Data> execute(
        operation: Operation<D>,
        requestType: RequestOptions?,
        profileId: String?,
        canDoPinVerify: Boolean,
        requestUuid: String?,
    ): ApolloResponse<D> {
        require(operation is Query<*> || operation is Mutation<*>) { "Not a query or a mutation: ${operation.name()}" }
        val request = ApolloRequest.Builder(operation)
        if (profileId != null) request.addHttpHeader(HEADER_PROFILE_ID, profileId)
        if (canDoPinVerify) request.addHttpHeader(HEADER_PIN_VERIFY, "true")
        if (requestUuid != null) request.addHttpHeader(HEADER_REQUEST_ID, requestUuid)
        return apolloClient.executeAsFlow(request.build()).single()
    }

    companion object {
        const val HEADER_PROFILE_ID = "X-Netflix.profileGuid"
        const val HEADER_PIN_VERIFY = "X-Netflix.canDoPinVerify"
        const val HEADER_REQUEST_ID = "X-Netflix.request.uuid"
    }
}
