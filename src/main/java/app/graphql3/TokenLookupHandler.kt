/*
 * Sends the ngpPlayerPrivacy addPlayerBlock mutation built from the stored token and turns the
 * returned field into a NetflixResult. fetchByToken catches ApolloException for both transport and
 * GraphQL failures. toNetflixResult maps each known __typename either to a data result with the
 * blocked id or to an error result with its own code, taking the message from that typename's
 * fragment.
 */
package app.graphql3

import app.graphql.AddPlayerBlockData
import app.graphql.ConfirmMutation
import app.graphql.PlayerBlockResult
import app.graphql.types.ObjectNoSupertypesTen
import app.graphql.types.ObjectTypeDefinitionOne
import app.graphql.types.ObjectTypeHolderE
import app.graphql.types.ObjectTypeSimpleL
import app.graphql.types.StringInput
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class TokenLookupHandler(
    private val repository: GraphQLRepository,
    private val token: String
) {
    suspend fun fetchByToken(): NetflixResult<SocialOperationResult> {

        try {
            val mutation = ConfirmMutation(StringInput(token))
            val response = repository.execute(mutation)
            return response.dataAssertNoErrors.ngpPlayerPrivacy_addPlayerBlock.toNetflixResult()
        } catch (e: ApolloException) {
            // The code is -7 for network failures and -1 for every other ApolloException,
            // including errors raised by dataAssertNoErrors.
            return NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
        }
    }

    fun PlayerBlockResult?.toNetflixResult(): NetflixResult<SocialOperationResult> {
        return when (this) {
            // A null field gives -1 with the same fixed message the other handlers use.
            null -> NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
            else -> when (this?.__typename) {
                ObjectTypeSimpleL.objectType.name -> {
                    val blockedId = this.onNGPPlayerPrivacy_AddPlayerBlockSuccess?.blockedId
                    // A success typename without a blockedId becomes error -1 instead of data.
                    if (null != blockedId)
                        SocialResultFactory.dataResult(blockedId)
                    else
                        SocialResultFactory.errorResult(-1, UnityPlayerActivity.adjustValue("2005010D4E07150C1700141E4107054717171D00020F1D04470300011D4D120B13110000"))
                }
                ObjectNoSupertypesTen.type.name -> {
                    // This error's message is read from the fragment's token field, not from a
                    // description.
                    val message = this.onNGPPlayerPrivacy_SelfPlayerBlockError?.token
                    SocialResultFactory.errorResult(-6202, message)
                }
                ObjectTypeDefinitionOne.type.name -> {
                    val message = this.onNGPPlayerPrivacy_DuplicatePlayerBlockError?.description
                    SocialResultFactory.errorResult(-6204, message)
                }
                ObjectTypeHolderE.objectType.name -> {
                    val message = this.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError?.text
                    // -6205 is also the code IdLookupHandler returns for its not-found typename.
                    SocialResultFactory.errorResult(-6205, message)
                }
                else -> {
                    // Unrecognised typenames give -6201 with a fixed message.
                    SocialResultFactory.errorResult(-6201, UnityPlayerActivity.adjustValue("1B1E060F01160945171C0202134E13021602011E1E044E07150A1F4E030813180415"))
                }
            }
        }
    }
}
