/*
 * Runs the owner's login mutation through the owner's repository and hands the ngpLogin payload
 * back to the owner, which maps it to an AccountResult. GraphQL errors in a response are only
 * logged and do not stop the mapping. An ApolloException becomes an error result with no account
 * data, and network failures get their own status code.
 */
package app.account

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.unity3d.player.UnityPlayerActivity
import status.ErrorResult

/**
 * Lambda to invoke account data fetching through GraphQl.
 *
 * @property owner login request target instance.
 */
internal class FetchAccountLambda(private val owner: LoginRequest) {
    suspend operator fun invoke(): AccountResult {
        return try {
            val response = owner.repository.execute(owner.mutation)
            if (response.hasErrors()) {
                owner.logResponseErrors(response)
            }
            // When the response has no data, mapLoginResult receives null.
            owner.mapLoginResult(response.data?.ngpLogin)
        } catch (e: ApolloException) {
            var status = StatusCode.LOGIN_ERROR
            val statusMessage = ERROR_PREFIX + e.localizedMessage
            Log.warn(TAG, statusMessage)
            // A network failure replaces the default LOGIN_ERROR with LOGIN_NETWORK_ERROR.
            if (e is ApolloNetworkException) {
                status = StatusCode.LOGIN_NETWORK_ERROR
            }
            AccountResult(ErrorResult(status), null)
        }
    }

    companion object {
        private val TAG = StringDecoder.decodeString(UnityPlayerActivity.adjustValue(""))
        private val ERROR_PREFIX = StringDecoder.decodeString(UnityPlayerActivity.adjustValue(""))
    }
}
