package com.netflix.nfgsdk.internal.graphql.api

import app.network.RequestOptions
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/**
 * Sends the SDK's GraphQL operations (queries and mutations) to the Netflix games server and returns Apollo's response.
 * [profileId] names the profile the request acts for (the signed-in one when null), [canDoPinVerify] lets the server ask
 * for the profile's PIN, and [requestUuid] is the id that ties the request to its CL events.
 */
interface GraphQLRepository {
    suspend fun <D : Operation.Data> execute(
        operation: Operation<D>,
        requestType: RequestOptions? = null,
        profileId: String? = null,
        canDoPinVerify: Boolean = false,
        requestUuid: String? = null,
    ): ApolloResponse<D>
}
