/*
 * Runs the privacy settings query and returns the current player's settings as a NetflixResult.
 * fetchItems declares the response outside the try block. So when reading the response throws, the
 * catch can inspect the response's GraphQL errors and let the first one replace the exception's
 * code and message.
 */
package app.graphql3

import app.graphql.CurrentPlayerData4
import app.graphql.PrivacySettingsQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class ItemsHandler(private val repository: GraphQLRepository) {
    /**
     * Built once per handler and reused by every fetchItems call.
     */
    private val query = PrivacySettingsQuery()

    suspend fun fetchItems(): NetflixResult<*> {
        // Stays null if execute itself throws, which skips the error inspection in the catch.
        var gamesResult: ApolloResponse<*>? = null

        try {
            gamesResult = repository.execute(query)
            val privacySetting = (gamesResult.dataAssertNoErrors as CurrentPlayerData4).ngpCurrentPlayer?.privacySettings?.settings

            // A missing current player, privacySettings or settings list all end here with -1.
            if (privacySetting == null) {
                return NetflixResult.withError<Any>(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
            } else {
                return NetflixResult.withData(privacySetting)
            }
        } catch (e: ApolloException) {
            var statusCode = -1
            var errorMessage: String? = e.localizedMessage

            if (e is ApolloNetworkException) {
                statusCode = -7
            }
            // A response with GraphQL errors overrides the exception's code and message
            gamesResult?.let {
                it.errors?.let { theErrors ->
                    if (!theErrors.isNullOrEmpty()) {
                        val sportspageCode = theErrors?.get(0)?.extensions?.get(UnityPlayerActivity.adjustValue("1C150C12010F"))
                        // Only the first error's extension value is checked: a match with the
                        // fixed string gives -2001, and anything else, including a missing value,
                        // gives -7.
                        statusCode = if (sportspageCode == UnityPlayerActivity.adjustValue("273E3D343A3E223D312B3529242A3E342C282B2F2128232833")) {
                            -2001
                        } else {
                            -7
                        }
                        // The first error's message replaces the exception's message even when it
                        // is null.
                        errorMessage = theErrors?.get(0)?.message
                    }
                }
            }
            return NetflixResult.withError<Any>(statusCode, errorMessage)
        }
    }

    companion object
}
