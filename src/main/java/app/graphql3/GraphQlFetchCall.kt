package app.graphql3

import app.graphql.SendInvitationMutation
import app.graphql.SendInvitationResult
import app.graphql.types.ObjectSchemaTypeH9
import app.graphql.types.ObjectTypeDef59
import app.graphql.types.ObjectTypeDefinitionFive
import app.graphql.types.PlainObjectTypeM
import app.graphql.types.StringArgument
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

/**
 * Sends a friend invitation to [playerId] (NgpFriendshipSendInvitation), as the other social actions send theirs
 * (NameLookupHandler, ProfileLoader, ...): the receiver's id, or the error the server answered. The codes of its
 * errors were lost with the class: -6102 (duplicate invitation), -6104 (already friends), -6108 (other) are chosen
 * beside the accept (-6101, -6105, -6106), reject (-6107) and remove (-6103, -6109) codes.
 */
class GraphQlFetchCall(private val repository: GraphQLRepository, private val playerId: String) {

    suspend operator fun invoke(): NetflixResult<SocialOperationResult> {
        return try {
            val response = repository.execute(SendInvitationMutation(StringArgument(playerId)))
            toResult(response.dataAssertNoErrors.ngpFriendship_sendInvitation)
        } catch (e: ApolloException) {
            NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
        }
    }

    private fun toResult(result: SendInvitationResult?): NetflixResult<SocialOperationResult> {
        return when (result?.__typename) {
            null -> NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
            ObjectSchemaTypeH9.type.name -> result.sendInvitationSuccess?.receiverId?.let { SocialResultFactory.dataResult(it) }
                ?: SocialResultFactory.errorResult(-1, UnityPlayerActivity.adjustValue("2005010D4E07150C1700141E4107054717171D00020F1D04470300011D4D120B13110000"))
            ObjectTypeDefinitionFive.type.name -> SocialResultFactory.errorResult(-6102, result.duplicateInvitationError?.description)
            PlainObjectTypeM.type.name -> SocialResultFactory.errorResult(-6104, result.friendshipAlreadyExistsError?.text)
            ObjectTypeDef59.type.name -> SocialResultFactory.errorResult(-6108, result.sendInvitationError?.text)
            else -> SocialResultFactory.errorResult(-6108, UnityPlayerActivity.adjustValue("1B1E060F01160945171C0202134E13021602011E1E044E07150A1F4E030813180415"))
        }
    }
}
