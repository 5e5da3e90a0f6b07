package com.netflix.nfgsdk.internal.graphql.impl

import app.network.RequestOptions
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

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
        @Suppress("UNCHECKED_CAST")
        val call: ApolloCall<D> = when (operation) {
            is Mutation<*> -> apolloClient.mutation(operation as Mutation<D>)
            is Query<*> -> apolloClient.query(operation as Query<D>)
            else -> throw IllegalArgumentException("Not a query or a mutation: ${operation.name()}")
        }
        if (profileId != null) call.addHttpHeader(HEADER_PROFILE_ID, profileId)
        if (canDoPinVerify) call.addHttpHeader(HEADER_PIN_VERIFY, "true")
        if (requestUuid != null) call.addHttpHeader(HEADER_REQUEST_ID, requestUuid)
        return call.execute()
    }

    companion object {
        const val HEADER_PROFILE_ID = "X-Netflix.profileGuid"
        const val HEADER_PIN_VERIFY = "X-Netflix.canDoPinVerify"
        const val HEADER_REQUEST_ID = "X-Netflix.request.uuid"
    }
}
