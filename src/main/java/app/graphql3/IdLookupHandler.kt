/*
 * Sends one GraphQL mutation, built from the stored key, through the repository and turns the
 * ngpPlayerPrivacy_removePlayerBlock field of the response into a NetflixResult. fetchById makes
 * the call and maps Apollo exceptions to error codes. It then hands the field to the
 * toNetflixResult extension, which picks a data or error result by the returned __typename.
 */
package app.graphql3

import app.graphql.ArgumentMutation
import app.graphql.RemovePlayerBlockData
import app.graphql.RemovePlayerBlockResult
import app.graphql.types.NameWrapper
import app.graphql.types.ObjectTypeDef62
import app.graphql.types.PlainObjectTypeF
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class IdLookupHandler(
    private val repository: GraphQLRepository,
    private val key: String
) {
    suspend fun fetchById(): NetflixResult<SocialOperationResult> {
        try {
            val mutation = ArgumentMutation(NameWrapper(key))
            val response = repository.execute(mutation)
            // dataAssertNoErrors throws an ApolloException when the response carries GraphQL
            // errors or no data, so those cases end in the catch below.
            val theResult = response.dataAssertNoErrors.ngpPlayerPrivacy_removePlayerBlock.toNetflixResult()
            return theResult
        } catch (e: ApolloException) {
            // Network failures get -7 and every other ApolloException gets -1; the message passed
            // on may be null.
            return NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
        }
    }

    /**
     * A null field gives -1; otherwise the __typename string is compared against the generated
     * type names, and the first match decides the result.
     */
    fun RemovePlayerBlockResult?.toNetflixResult(): NetflixResult<SocialOperationResult> {
        return when (this) {
            null -> NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
            else -> when (this?.__typename) {
                ObjectTypeDef62.type.name -> {
                    val id = this.onNGPPlayerPrivacy_RemovePlayerBlockSuccess?.unblockedId
                    // A success typename without an unblocked id still counts as an error and
                    // returns -1 instead of data.
                    if (null != id)
                        SocialResultFactory.dataResult(id)
                    else
                        SocialResultFactory.errorResult(-1, UnityPlayerActivity.adjustValue("2005010D4E07150C1700141E4107054717171D00020F1D04470300011D4D120B13110000"))
                }
                PlainObjectTypeF.type.name -> {
                    val message = this.onNGPPlayerPrivacy_PlayerBlockNotFoundError?.description
                    SocialResultFactory.errorResult(-6205, message)
                }
                else -> {
                    // Any typename not matched above falls through to -6203 with a fixed message.
                    SocialResultFactory.errorResult(-6203, UnityPlayerActivity.adjustValue("1B1E060F01160945171C0202134E13021602011E1E044E07150A1F4E030813180415"))
                }
            }
        }
    }
}
