/*
 * Loads the current player's friendship recommendations through one GraphQL query and turns them
 * into a list of PresenceInfo records wrapped in a NetflixResult. loadFriends runs the query and
 * hands the recommendation list to mapFriends, which builds one record per recommended player. Any
 * ApolloException goes to errorResult, which picks a numeric code and a message, preferring the
 * first GraphQL error in the response when one is present.
 */
package app.graphql3

import app.graphql.FriendshipQuery
import app.graphql.RecommendationInfo
import app.graphql.types.AppStatus
import app.social.data.ConnectionType2
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialUtil
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class FriendListLoader(private val repository: GraphQLRepository, private val userId: String) {
    /**
     * Built once per loader and reused on every loadFriends call, since the query takes no
     * arguments.
     */
    private val query = FriendshipQuery()

    /**
     * Failures are caught in two stages: if execute throws, no response exists and errorResult
     * gets null; if dataAssertNoErrors throws, the response is passed on so errorResult can read
     * its GraphQL errors.
     */
    suspend fun loadFriends(): NetflixResult<List<PresenceInfo>> {
        val response = try {
            repository.execute(query)
        } catch (e: ApolloException) {
            return errorResult(e, null)
        }
        try {
            val recommendations = response.dataAssertNoErrors.ngpCurrentPlayer?.recommendations?.friendshipRecommendations
            return mapFriends(recommendations)
        } catch (e: ApolloException) {
            return errorResult(e, response)
        }
    }

    /**
     * A missing list yields error -1, while an empty list yields data with an empty list.
     */
    fun mapFriends(recommendations: List<RecommendationInfo>?): NetflixResult<List<PresenceInfo>> {
        if (recommendations == null) {
            return NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
        }
        val result = ArrayList<PresenceInfo>()
        for (item in recommendations) {
            val recommendation = item.player
            val format = SocialUtil.rfc3339Format
            // Only an inner status equal to AppStatus.ONLINE counts as online; a missing presence
            // block falls to OFFLINE.
            val status = if (recommendation.presenceFields.inner?.status === AppStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
            // Every record carries the loader's userId.
            result.add(PresenceInfo(
                userId,
                recommendation.playerFields.typename,
                // Sources.NETFLIX stands nowhere: a recommended player is a suggestion (a guess from the query's name)
                ConnectionType2.SUGGESTED,
                recommendation.playerFields.details?.handle?.fullHandle,
                recommendation.playerFields.summary?.icon?.url.toString(),
                status,
                SocialUtil.getLastOnlineTime(recommendation.presenceFields.inner?.activeAt.toString(), status),
                recommendation.presenceFields.inner?.app?.game?.title,
                recommendation.presenceFields.inner?.app?.game?.gameId,
                blockedTimestamp = recommendation.blockFields.content.createdAt?.toString()?.let { SocialUtil.rfc3339ToUnixTime(it) },
                socialEvidences = SocialUtil.filterEvidence(recommendation.socialEvidenceFields)))
        }
        return NetflixResult.withData(result)
    }

    /**
     * A network failure starts at -7 and any other ApolloException at -1. If the response holds
     * GraphQL errors, the first one overrides both values: -2001 when its extension matches the
     * fixed value, otherwise -7, and the message becomes that error's message.
     */
    private fun errorResult(e: ApolloException, response: ApolloResponse<*>?): NetflixResult<List<PresenceInfo>> {
        var errorId = -7
        if (e !is ApolloNetworkException) {
            errorId = -1
        }
        var errorMessage = e.localizedMessage
        // the first GraphQL error, when present, decides the code and message
        if (response != null) {
            if (!response.errors.isNullOrEmpty()) {
                val error = response.errors!![0]
                if (error.extensions?.get(UnityPlayerActivity.adjustValue("1C150C12010F")) == UnityPlayerActivity.adjustValue("273E3D343A3E223D312B3529242A3E342C282B2F2128232833")) {
                    errorId = -2001
                } else {
                    errorId = -7
                }
                errorMessage = error.message
            }
        }
        return NetflixResult.withError(errorId, errorMessage)
    }
}
