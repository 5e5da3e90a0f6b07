/*
 * Sends the friendship acceptInvitation mutation with the stored name wrapped as its input and
 * turns the returned field into a NetflixResult. fetchName runs the mutation and maps Apollo
 * exceptions to -7 for network failures or -1 otherwise. The toNetflixResult extension then picks
 * the outcome from the field's __typename.
 */
package app.graphql3

import app.graphql.AcceptInvitationData
import app.graphql.UpdateMutation2
import app.graphql.AcceptInvitationResult
import app.graphql.types.ObjectTypeDef58
import app.graphql.types.ObjectTypeSchema32
import app.graphql.types.ObjectTypeSimpleI
import app.graphql.types.InvitationStateError
import app.graphql.types.StringValueWrapper
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class NameLookupHandler(
    private val repository: GraphQLRepository,
    private val name: String
) {
    suspend fun fetchName(): NetflixResult<SocialOperationResult> {
        try {
            val mutation = UpdateMutation2(StringValueWrapper(name))
            val response = repository.execute(mutation)
            // GraphQL errors in the response make dataAssertNoErrors throw, so they are reported
            // through the catch with -1.
            return response.dataAssertNoErrors.ngpFriendship_acceptInvitation.toNetflixResult()
        } catch (e: ApolloException) {
            return NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
        }
    }

    fun AcceptInvitationResult?.toNetflixResult(): NetflixResult<SocialOperationResult> {
        return when (this) {
            // A null field uses the same fixed message as the null branches of the other handlers.
            null -> NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
            else -> when (this.__typename) {
                ObjectTypeSchema32.schemaType.name -> {
                    val senderId = this.onAcceptInvitationSuccess?.senderId
                    // The success typename without a senderId is treated as an error and returns
                    // -1 instead of data.
                    if (null != senderId)
                        SocialResultFactory.dataResult(senderId)
                    else
                        SocialResultFactory.errorResult(-1, UnityPlayerActivity.adjustValue("2005010D4E07150C1700141E4107054717171D00020F1D04470300011D4D120B13110000"))
                }
                ObjectTypeDef58.type.name -> {
                    val message = this.onInvitationNotFoundError?.description
                    // The description comes from the server response and may be null; it is passed
                    // on unchanged.
                    SocialResultFactory.errorResult(-6101, message)
                }
                InvitationStateError.type.name -> {
                    val message = this.onInvitationNotFoundError?.description
                    SocialResultFactory.errorResult(-6105, message)
                }
                // This typename and the unmatched branch below both use -6106; they differ only in
                // whether the message comes from the response or is fixed.
                ObjectTypeSimpleI.objectType.name -> {
                    val message = this.onAcceptInvitationError?.nullableDescription
                    SocialResultFactory.errorResult(-6106, message)
                }
                else -> {
                    SocialResultFactory.errorResult(-6106, UnityPlayerActivity.adjustValue("1B1E060F01160945171C0202134E13021602011E1E044E07150A1F4E030813180415"))
                }
            }
        }
    }
}
