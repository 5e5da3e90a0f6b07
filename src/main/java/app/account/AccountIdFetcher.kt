/*
 * Runs one GraphQL mutation that takes no variables and returns its createSSOToken field as an
 * IdResult with an OK status. Any exception is logged and classified as either a network error or
 * an account-id fetch failure. It is then reported as an identity ErrorOccurred event tagged with
 * the game-play session id and returned as an IdResult with a null value, so callers get a result
 * instead of the exception.
 */
package app.account

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity
import app.graphql.EmptyVariablesMutation
import status.AppGlobals
import status.ErrorResult

internal class AccountIdFetcher(val repository: GraphQLRepository) {
    suspend fun fetchAccountId(): IdResult {
        return try {
            val response = repository.execute(EmptyVariablesMutation())
            // dataAssertNoErrors throws when the response carries GraphQL errors or no data, so
            // those cases also end in the catch block below.
            IdResult(response.dataAssertNoErrors.createSSOToken, AppGlobals.OK)
        } catch (e: Exception) {
            Log.error(
                StringDecoder.decodeString(UnityPlayerActivity.adjustValue("")),
                e.localizedMessage ?: UnityPlayerActivity.adjustValue(""),
                e
            )
            // Only ApolloNetworkException maps to NETWORK_ERROR; every other exception becomes
            // ACCOUNT_ID_FETCH_FAILED.
            val status = if (e is ApolloNetworkException)
                ErrorResult(StatusCode.NETWORK_ERROR)
            else
                AppGlobals.ACCOUNT_ID_FETCH_FAILED
            Logger.logEvent(
                ErrorOccurred(
                    null, ErrorType.identity, ErrorDetails(
                        status.statusCode.name,
                        status.statusCode.value.toString(),
                        false,
                        null,
                        null
                    ), NetflixPlatformProvider.getGamePlaySessionId()
                )
            )
            IdResult(null, status)
        }
    }
}
