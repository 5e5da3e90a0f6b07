package app.graphql3

import app.graphql.AcceptInvitationData
import app.graphql.AcceptInvitationMutation
import app.graphql.AcceptInvitationResult
import app.graphql.types.AcceptInvitationError
import app.graphql.types.AcceptInvitationSuccess
import app.graphql.types.InvitationNotFoundError
import app.graphql.types.InvitationStateError
import app.graphql.types.StringValueWrapper
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class NameLookupHandler(
    private val repository: GraphQLRepository,
    private val name: String
) {
    suspend fun fetchName(): NetflixResult<*> {
        try {
            val mutation = AcceptInvitationMutation(StringValueWrapper(name))
            val response = repository.execute(mutation)
            return (response.dataAssertNoErrors() as AcceptInvitationData).acceptInvitation.toNetflixResult()
        } catch (e: ApolloException) {
            return NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
        }
    }

    fun AcceptInvitationResult?.toNetflixResult(): NetflixResult<*> {
        return when (this) {
            null -> NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
            else -> when (this.__typename) {
                AcceptInvitationSuccess.factory.schemaType.name -> {
                    val senderId = this.onAcceptInvitationSuccess?.senderId
                    if (null != senderId)
                        SocialResults.dataResult(senderId)
                    else
                        SocialResults.errorResult(status = -1, message = UnityPlayerActivity.adjustValue("2005010D4E07150C1700141E4107054717171D00020F1D04470300011D4D120B13110000"))
                }
                InvitationNotFoundError.type.name -> {
                    val message = this.onInvitationNotFoundError?.description
                    SocialResults.errorResult(status = -6101, message)
                }
                InvitationStateError.type.name -> {
                    val message = this.onInvitationNotFoundError?.description
                    SocialResults.errorResult(status = -6105, message)
                }
                AcceptInvitationError.objectType.name -> {
                    val message = this.onAcceptInvitationError?.description
                    SocialResults.errorResult(status = -6106, message)
                }
                else -> {
                    SocialResults.errorResult(status = -6106, message = UnityPlayerActivity.adjustValue("1B1E060F01160945171C0202134E13021602011E1E044E07150A1F4E030813180415"))
                }
            }
        }
    }
}
