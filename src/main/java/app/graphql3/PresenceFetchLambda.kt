/*
 * Runs the handler's query on its repository and passes the returned players to the handler's
 * mapEvents. Any Apollo exception becomes an error result. errorResult prefers the first GraphQL
 * error of a received response over the exception itself.
 */
package app.graphql3

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.unity3d.player.UnityPlayerActivity

internal class PresenceFetchLambda(private val outer: PresenceEventHandler) {
    suspend fun invoke(): NetflixResult<PresenceInfo> {
        // Kept so that the GraphQL errors of a received response can be reported
        var lastOkResponse: ApolloResponse<*>? = null
        try {
            val response = outer.repository.execute(outer.query)
            // Set only after execute returns. If execute itself throws, this stays null and
            // errorResult uses only the exception.
            lastOkResponse = response
            return outer.mapEvents(response.dataAssertNoErrors.players)
        } catch (ex: ApolloException) {
            return errorResult(ex, lastOkResponse)
        }
    }

    private fun errorResult(ex: ApolloException, lastOkResponse: ApolloResponse<*>?): NetflixResult<PresenceInfo> {
        var errorCode = if (ex is ApolloNetworkException) -7 else -1
        var errorDesc = ex.localizedMessage
        if (lastOkResponse != null) {
            lastOkResponse.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    val errorCodeString = errors[0].extensions?.get(UnityPlayerActivity.adjustValue("1C150C12010F"))
                    // A non-empty error list overrides the exception-based code, even for a
                    // network exception. A matching extension value gives -2001; any other or
                    // missing value gives -7.
                    errorCode = if (errorCodeString == UnityPlayerActivity.adjustValue("273E3D343A3E223D312B3529242A3E342C282B2F2128232833")) -2001 else -7
                    errorDesc = errors[0].message
                }
            }
        }
        return NetflixResult.withError(errorCode, errorDesc)
    }
}
