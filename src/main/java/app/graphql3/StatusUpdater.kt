/*
 * Sends UpdateMutation built from a ReportPlayerData request and reduces the reportPlayer field of
 * the reply to a NetflixResult. Success returns the request's id as data. Other outcomes return
 * negative error codes.
 */
package app.graphql3

import app.graphql.UpdateMutation
import app.graphql.types.FiveOptionalInput
import app.social.model.ReportPlayerData
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class StatusUpdater(
    private val repository: GraphQLRepository,
    private val request: ReportPlayerData
) {
    suspend fun submitUpdate(): NetflixResult<SocialOperationResult> {
        return try {
            val response = repository.execute(
                UpdateMutation(
                    FiveOptionalInput(
                        text = request.handle,
                        firstOptional = Optional.presentIfNotNull(null),
                        secondOptional = Optional.presentIfNotNull(request.reason),
                        thirdOptional = Optional.presentIfNotNull(request.optionIb),
                        fourthOptional = Optional.presentIfNotNull(request.optionIgh)
                    )
                )
            )
            // A null reportPlayer gives -1. isSuccess must be exactly true to succeed, so a
            // missing moderation response or false both give -6401 with no message.
            when (val result = response.dataAssertNoErrors.reportPlayer) {
                null -> NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"))
                else -> if (result.gameModerationResponse?.isSuccess == true) {
                    SocialResultFactory.dataResult(request.id)
                } else SocialResultFactory.errorResult(-6401, null)
            }
        } catch (ex: ApolloException) {
            // Network failures map to -7; all other Apollo errors, including those from
            // dataAssertNoErrors, map to -1.
            NetflixResult.withError(if (ex is ApolloNetworkException) -7 else -1, ex.localizedMessage)
        }
    }
}
