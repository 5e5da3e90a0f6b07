/*
 * Sends a friend-removal mutation over GraphQL and maps the result to a NetflixResult of
 * SocialOperationResult. fetchData builds the mutation from the constructor's userId, executes it,
 * and hands the removeFriend field to parseResponse. Exceptions are reported only by their own
 * type and message: -7 for network failures and -1 otherwise. Unlike the presence lookups here,
 * GraphQL errors from the response are never read.
 */
package app.graphql3

import app.graphql.ActionMutation
import app.graphql.RemoveFriendData
import app.graphql.RemoveFriendResult
import app.graphql.types.ObjectTypeDef09
import app.graphql.types.ObjectTypeHolderL4
import app.graphql.types.PlainObjectTypeD
import app.graphql.types.StringWrapper01
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class SocialLookup(val repository: GraphQLRepository, val userId: String) {

    suspend fun fetchData(): NetflixResult<SocialOperationResult> {
        try {
            // The mutation input wraps the constructor's userId.
            val request = ActionMutation(StringWrapper01(userId))
            val response = repository.execute(request)
            val result = response.dataAssertNoErrors.ngpFriendship_removeFriend
            return parseResponse(result)

        } catch (ex: ApolloException) {
            val errorCode = if (ex is ApolloNetworkException) -7 else -1
            return NetflixResult.withError(errorCode, ex.localizedMessage)
        }
    }

    companion object {
        /**
         * A null result gives -1 with a fixed message. Otherwise the typename selects the branch,
         * and each branch returns through SocialResultFactory.
         */
        @JvmStatic
        fun parseResponse(removeFriend: RemoveFriendResult?): NetflixResult<SocialOperationResult> {
            if (removeFriend == null) {
                return NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
            }
            return when (removeFriend.__typename) {
                ObjectTypeDef09.type.name -> {
                    // On the success type, missing text still yields error -1 rather than data.
                    val data = removeFriend.onNGPFriendship_RemoveFriendSuccess?.text
                    if (data != null) SocialResultFactory.dataResult(data)
                    else SocialResultFactory.errorResult(-1, UnityPlayerActivity.adjustValue("2005010D4E07150C1700141E4107054717171D00020F1D04470300011D4D120B13110000"))
                }
                ObjectTypeHolderL4.objectType.name -> {
                    // The not-found type gives -6103, carrying the server's description, which may
                    // be null.
                    SocialResultFactory.errorResult(-6103, removeFriend.onNGPFriendship_FriendshipNotFoundError?.description)
                }
                PlainObjectTypeD.type.name -> {
                    SocialResultFactory.errorResult(-6109, removeFriend.onNGPFriendship_RemoveFriendError?.text)
                }
                else -> {
                    // Both the RemoveFriendError type and any unrecognized typename share code
                    // -6109. Only the message differs.
                    SocialResultFactory.errorResult(-6109, UnityPlayerActivity.adjustValue("1B1E060F01160945171C0202134E13021602011E1E044E07150A1F4E030813180415"))
                }
            }
        }
    }
}
