package app.graphql3

import app.graphql.IdListQuery
import app.graphql.PlayersData
import app.graphql.types.AppStatus
import app.social4.FriendsFetcher
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * The presence of the players [players] (NgpPlayersSocial): for each id its handle and status, or the error of a
 * player the server does not find (-6003, as PresenceEventHandler reports it).
 */
class PresenceQuery(private val repository: GraphQLRepository, private val players: List<String>) {
    suspend fun fetch(): NetflixResult<Map<String, PresenceInfoResult>> {
        var response: ApolloResponse<PlayersData>? = null
        return try {
            response = repository.execute(IdListQuery(players))
            val found = response.dataAssertNoErrors.players.orEmpty()
            NetflixResult.withData(players.withIndex().associate { (i, id) ->
                val player = found.getOrNull(i)?.onNGPPlayer
                id to if (player == null) {
                    PresenceInfoResult(null, Error(-6003, "Player not found"))
                } else {
                    val status = if (player.presenceFields.inner?.status == AppStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
                    PresenceInfoResult(PresenceInfo(player.playerFields.details?.handle?.fullHandle, status), null)
                }
            })
        } catch (e: ApolloException) {
            FriendsFetcher.errorResult(e, response)
        }
    }
}
