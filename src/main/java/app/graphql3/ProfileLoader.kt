/*
 * Sends SubmitMutation for a profile id and turns the mutation's rejectInvitation result into a
 * NetflixResult of SocialOperationResult. fetchProfile executes the request and maps Apollo
 * failures to codes, while toResult picks the outcome by the result's __typename.
 */
package app.graphql3

import app.graphql.RejectInvitationResult
import app.graphql.SubmitMutation
import app.graphql.types.ObjectTypeDef58
import app.graphql.types.ObjectTypeDefinitionNine
import app.graphql.types.ObjectTypeSchema11
import app.graphql.types.StringValueInput
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class ProfileLoader(private val repository: GraphQLRepository, private val profileId: String) {

    suspend fun fetchProfile(): NetflixResult<SocialOperationResult> {
        return try {
            val response = repository.execute(SubmitMutation(StringValueInput(profileId)))
            toResult(response.dataAssertNoErrors.rejectInvitation)
        } catch (e: ApolloException) {
            // Network failures map to -7; any other ApolloException, including the one thrown by
            // dataAssertNoErrors on GraphQL errors, maps to -1.
            val code = if (e is ApolloNetworkException) -7 else -1
            NetflixResult.withError(code, e.localizedMessage)
        }
    }

    companion object {
        /**
         * Lives in the companion object, so it can be called without a loader. A null result gives
         * -1. The success type returns its text as data, or -1 when that text is null.
         * ObjectTypeDef58 gives -6101 with its description, and ObjectTypeSchema11 gives -6107. A
         * typename matching none of these also gives -6107, but with a fixed message instead of a
         * description.
         */
        fun toResult(result: RejectInvitationResult?): NetflixResult<SocialOperationResult> {
            return when (result) {
                null -> NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
                else -> when (result.__typename) {
                    ObjectTypeDefinitionNine.type.name -> {
                        val acceptInvitationSuccess = result.rejectInvitationSuccess
                        val senderId = acceptInvitationSuccess?.text
                        if (senderId != null)
                            SocialResultFactory.dataResult(senderId)
                        else SocialResultFactory.errorResult(-1, UnityPlayerActivity.adjustValue("2005010D4E07150C1700141E4107054717171D00020F1D04470300011D4D120B13110000"))
                    }
                    ObjectTypeDef58.type.name -> {
                        val invitationNotFoundError = result.invitationNotFoundError
                        SocialResultFactory.errorResult(-6101, invitationNotFoundError?.description)
                    }
                    ObjectTypeSchema11.schemaType.name -> {
                        val gameProfileNotFoundError = result.rejectInvitationError
                        SocialResultFactory.errorResult(-6107, gameProfileNotFoundError?.description)
                    }
                    else -> SocialResultFactory.errorResult(-6107, UnityPlayerActivity.adjustValue("1B1E060F01160945171C0202134E13021602011E1E044E07150A1F4E030813180415"))
                }
            }
        }
    }

}
