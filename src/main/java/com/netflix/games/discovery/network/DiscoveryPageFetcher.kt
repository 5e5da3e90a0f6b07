/*
 * Runs a filtered page query through the GraphQL repository for the given profile and maps the
 * outcome to a DiscoveryPageResult: Success when the nested page fragment is present, otherwise a
 * Failure carrying NO_DATA, NETWORK_ERROR or REQUEST_ERROR.
 */
package com.netflix.games.discovery.network

import app.apollo.CacheStore
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.graphql.FilteredPageQuery
import status.ErrorState
import app.graphql.types.OptionalArgumentThree
import com.apollographql.apollo3.api.Optional

/**
 * Fetches the discovery page.
 */
class DiscoveryPageFetcher(
    private val entityId: String?,
    private val repository: GraphQLRepository,
    private val artworkParams: CacheStore,
) {
    /**
     * Requests the page and maps the response or the Apollo error to a result.
     */
    suspend fun fetchPage(): DiscoveryPageResult {
        val defaultFilter = defaultFilter()
        // Page size is fixed at 20, and the artwork settings are read from artworkParams on every
        // call.
        val pageQuery = FilteredPageQuery(
            20,
            artworkParams.supportedFeatures(),
            artworkParams.renditionQuality(),
            defaultFilter,
        )
        return try {
            val result = repository.execute(pageQuery, profileId = entityId)
            // A null anywhere along this chain returns NO_DATA directly, without throwing.
            val page = result.data?.pinotGamesSdkMenuPage?.pinotDefaultGamesSdkPage?.pageFragment
                ?: return DiscoveryPageResult.Failure(ErrorState.NO_DATA)

            DiscoveryPageResult.Success(page = page)
        } catch (ex: ApolloNetworkException) {
            // This catch must stay ahead of the ApolloException one because ApolloNetworkException
            // is a subtype of it; in the other order, network failures would be reported as
            // REQUEST_ERROR.
            DiscoveryPageResult.Failure(
                status = ErrorState.NETWORK_ERROR,
                errorMessage = ex.message,
            )
        } catch (ex: ApolloException) {
            DiscoveryPageResult.Failure(
                status = ErrorState.REQUEST_ERROR,
                errorMessage = ex.message,
            )
        }
    }

    companion object {
        /**
         * Present(null) sends an explicit null argument instead of leaving the argument out.
         */
        private fun defaultFilter(): OptionalArgumentThree = OptionalArgumentThree(Optional.Present(null))
    }
}
