/*
 * Runs a section query for a cursor and section key through the GraphQL repository and maps the
 * outcome to a DiscoverySectionResult, as the page fetch does. The companion adds a string decoder
 * whose key table is built once, on the first call, and then reused.
 */
package com.netflix.games.discovery.network

import app.apollo.CacheStore
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.graphql.PlayerListQuery
import status.ErrorState

/**
 * Fetches a single discovery section.
 */
class DiscoverySectionFetcher(
    private val repository: GraphQLRepository,
    private val artworkParams: CacheStore,
    private val entityId: String?,
    private val sectionCursor: String,
    private val sectionKey: String?,
) {
    /**
     * Requests the section data at the cursor for the section key.
     */
    suspend fun fetchSection(): DiscoverySectionResult {
        // Page size is fixed at 20, after the cursor and section key.
        val sectionQuery = PlayerListQuery(
            sectionCursor,
            sectionKey,
            20,
            artworkParams.supportedFeatures(),
            artworkParams.renditionQuality(),
        )
        return try {
            val result = repository.execute(sectionQuery, profileId = entityId)
            val data = result.data?.section?.pinotCarouselSectionFragment
                ?: return DiscoverySectionResult.Failure(ErrorState.NO_DATA)
            DiscoverySectionResult.Success(data)
        } catch (ex: ApolloNetworkException) {
            // This catch must stay ahead of the general ApolloException catch, which would
            // otherwise absorb network errors.
            DiscoverySectionResult.Failure(
                status = ErrorState.NETWORK_ERROR,
                errorMessage = ex.message,
            )
        } catch (ex: ApolloException) {
            DiscoverySectionResult.Failure(
                status = ErrorState.REQUEST_ERROR,
                errorMessage = ex.message,
            )
        }
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        /**
         * Decodes a string by XOR with a lazily generated key table.
         */
        @JvmStatic
        fun decode(input: String): String {
            // The table is built only while keyTable is null, so later calls reuse it.
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var value = 3
                for (i in 0 until 32767) {
                    // Each entry depends on the previous value and the index, and the modulo keeps
                    // every value within 0..62.
                    value = (value + (value xor i) + 51) % 63
                    table[i] = value.toChar()
                }
            }
            val table = keyTable!!
            val result = CharArray(input.length)
            val chars = input.toCharArray()
            for (i in 0 until input.length) {
                // result starts zero-filled, so each output char equals the input char XORed with
                // the table entry at the same index.
                result[i] = (result[i].code + (chars[i].code xor table[i].code)).toChar()
            }
            return String(result)
        }
    }
}
