/*
 * Loads login configuration for a ConfigLoader owner and turns any failure into a reported status.
 * fetch runs a NoArgQuery through the owner's repository and hands the response data, possibly
 * null, to the owner's handleConfigResult. Any Exception from the query or from that handler is
 * caught, logged, mapped to a status, recorded as a sign-in failure event and passed to the
 * owner's listener.
 */
package app.account

import status.ErrorResult
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.unity3d.player.UnityPlayerActivity
import app.graphql.NoArgQuery

internal class LoginConfigFetch(
    private val owner: ConfigLoader,
) {
    suspend fun fetch() {
        try {
            owner.apply {
                handleConfigResult(repository.execute(NoArgQuery()).data)
            }
        } catch (cause: Exception) {
            Log.error(
                TAG,
                StateErrorMessage + cause.localizedMessage,
            )

            // Only an ApolloNetworkException becomes NETWORK_ERROR; any other exception, including
            // one thrown by handleConfigResult, becomes CONFIG_REQUEST_FAILED.
            val status: Status = when (cause) {
                is ApolloNetworkException -> ErrorResult(StatusCode.NETWORK_ERROR)
                else -> ErrorResult(StatusCode.CONFIG_REQUEST_FAILED)
            }

            Log.error(TAG, StatusMessage + status)

            // The event carries the status code's numeric value and name, leaves the other detail
            // fields null and is always tagged as password authentication.
            Logger.INSTANCE.logEvent(
                SignedInFailedWithErrors(
                    ErrorDetails(
                        status.getStatusCode().value.toString(),
                        status.getStatusCode().name,
                        null,
                        null,
                        null,
                    ),
                    AuthType.password,
                ),
            )

            owner.listener.onFailure(status)
        }
    }

    companion object {

        private val StateErrorMessage = LoginStatusService.decode(UnityPlayerActivity.adjustValue(""))
        private val TAG = LoginStatusService.decode(UnityPlayerActivity.adjustValue(""))
        private val StatusMessage = LoginStatusService.decode(UnityPlayerActivity.adjustValue(""))
    }

}
