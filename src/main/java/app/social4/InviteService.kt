package app.social4

import android.content.Context
import app.graphql.ContainerWrapper
import app.graphql.ParameterlessQuery
import app.graphql3.GraphQlDataSource
import app.graphql3.GraphQlQueryRunner
import app.social.data.ConnectionType2
import app.social.data.SocialRepository
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.FenbeNoEntry
import app.social.data.toFenbeNo
import app.social.model.FenbeNo

/**
 * Fetches the friend invitations the current profile's player received (NgpFriendshipInvitationsReceived) and keeps
 * their senders in the social database as received requests; the stored requests no longer pending lose that state.
 * [requestId] ties the request to its CL events (InviteManager's shared instance has none).
 */
class InviteService(private val requestId: String?) {

    suspend fun fetchInvites(
        profileGuid: String,
        context: Context,
        store: SocialRepository,
        dataSource: GraphQlDataSource,
    ): NetflixResult<List<FenbeNoEntry>> {
        val repository = (dataSource as GraphQlQueryRunner).repository ?: return NetflixResult.withError(-2, null)
        var response: ApolloResponse<ContainerWrapper>? = null
        return try {
            response = repository.execute(ParameterlessQuery(), null, profileGuid, false, requestId)
            val invitations = response.dataAssertNoErrors.content?.onNGPCurrentPlayer?.friendshipReceivedInvitations
                ?: return NetflixResult.withError(-1, "Empty response from server")
            val entries = invitations.map { it.sender.run { FriendsFetcher.toEntry(profileGuid, playerFields, presenceFields, friendshipFields, blockFields, socialEvidenceFields) } }
            store.syncPlayers(profileGuid, entries, ConnectionType2.INVITE_RECEIVED)
            NetflixResult.withData(entries)
        } catch (e: ApolloException) {
            FriendsFetcher.errorResult(e, response)
        }
    }
}

/** The invitations the manager's profile received, fetched and stored, as the social screens show players. */
suspend fun incomingInvitesLookup(manager: InviteManager, profileGuid: String): NetflixResult<List<FenbeNo>> {
    val result = InviteManager.instance.fetchInvites(profileGuid, manager.context, manager.store, manager.dataSource)
    return result.data?.let { entries -> NetflixResult.withData(entries.map(::toFenbeNo)) }
        ?: NetflixResult.withError(result.error!!.code, result.error!!.message)
}
