package app.graphql3

import app.graphql.AddPlayerBlockData
import app.graphql.ConfirmMutation
import app.graphql.PlayerBlockResult
import app.graphql.types.AddPlayerBlockSuccess
import app.graphql.types.DuplicatePlayerBlockError
import app.graphql.types.PlayerToBeBlockedNotFoundError
import app.graphql.types.SelfPlayerBlockError
import app.graphql.types.StringInput
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class TokenLookupHandler(
    private val repository: GraphQLRepository,
    private val token: String
) {
    suspend fun fetchByToken(): NetflixResult<*> {

        try {
            val mutation = ConfirmMutation(StringInput(token))
            val response = repository.execute(mutation)
            return (response.dataAssertNoErrors() as AddPlayerBlockData).addPlayerBlock.toNetflixResult()
        } catch (e: ApolloException) {
            return NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.localizedMessage)
        }
    }

    fun PlayerBlockResult?.toNetflixResult(): NetflixResult<*> {
        return when (this) {
            null -> NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
            else -> when (this?.__typename) {
                AddPlayerBlockSuccess.objectType.name -> {
                    val blockedId = this.addPlayerBlockSuccess?.blockedId
                    if (null != blockedId)
                        SocialResults.dataResult(blockedId)
                    else
                        SocialResults.errorResult(-1, UnityPlayerActivity.adjustValue("2005010D4E07150C1700141E4107054717171D00020F1D04470300011D4D120B13110000"))
                }
                SelfPlayerBlockError.type.name -> {
                    val message = this.selfPlayerBlockError?.description
                    SocialResults.errorResult(-6202, message)
                }
                DuplicatePlayerBlockError.type.name -> {
                    val message = this.duplicatePlayerBlockError?.description
                    SocialResults.errorResult(-6204, message)
                }
                PlayerToBeBlockedNotFoundError.objectType.name -> {
                    val message = this.playerToBeBlockedNotFoundError?.description
                    SocialResults.errorResult(-6205, message)
                }
                else -> {
                    SocialResults.errorResult(-6201, UnityPlayerActivity.adjustValue("1B1E060F01160945171C0202134E13021602011E1E044E07150A1F4E030813180415"))
                }
            }
        }
    }
}
