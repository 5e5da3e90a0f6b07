/*
 * Runs a ResetPreferredLanguageMutation built from the reason string on the IO dispatcher and
 * reads its renewSSOToken payload into a StatusResult. The payload's __typename picks the branch.
 * The renewed type yields the token with OK, and the not-renewed type maps its reason to a
 * rejected, silently rejected or not-renewed status. Any other payload counts as a renewal
 * failure. Exceptions are logged, mapped to a network error or SSO_TOKEN_RENEWAL_FAILED, reported
 * as an identity event unless the status is silent, and returned with a null token.
 */
package app.account

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import status.AppGlobals
import status.ErrorResult
import app.graphql.RenewSSOTokenData
import app.graphql.ResetPreferredLanguageMutation
import app.graphql.types.ObjectNoSupertypesSeventeen
import app.graphql.types.ObjectTypeSimpleN

internal class StatusRepository(
    val repository: GraphQLRepository,
    val reason: String
) {
    suspend fun fetchOnIo(): StatusResult {
        // withContext runs the network call and its error handling on the IO dispatcher and
        // suspends the caller until both finish.
        return withContext(Dispatchers.IO) {
            try {
                toResult(repository.execute(ResetPreferredLanguageMutation(reason)).data)
            } catch (e: Exception) {
                Log.error(TAG, e.localizedMessage ?: UnityPlayerActivity.adjustValue(""), e)
                // The if-expression yields null for exceptions other than network ones, so the
                // elvis operator supplies SSO_TOKEN_RENEWAL_FAILED in that case.
                val status: Status = (if (e is ApolloNetworkException)
                    ErrorResult(StatusCode.NETWORK_ERROR)
                else
                    null) ?: AppGlobals.SSO_TOKEN_RENEWAL_FAILED
                if (status.statusCode != StatusCode.SSO_TOKEN_REJECTED_SILENT) {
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
                }
                StatusResult(null, status)
            }
        }
    }

    private fun toResult(data: RenewSSOTokenData?): StatusResult {
        // The branch is chosen by comparing the payload's __typename with the type names held by
        // the generated type objects. Null data or a null payload matches neither name and falls
        // through to the warning branch.
        return if (data?.renewSSOToken?.__typename == ObjectTypeSimpleN.objectType.name) {
            // The !! requires the renewed payload to carry onSSOTokenRenewed with a token. If
            // either is null, the resulting NullPointerException is caught in fetchOnIo and
            // reported as SSO_TOKEN_RENEWAL_FAILED.
            val ssoToken = data.renewSSOToken.onSSOTokenRenewed?.ssoToken!!
            Log.debug(TAG, StringDecoder.decodeString(UnityPlayerActivity.adjustValue("")))
            StatusResult(ssoToken, AppGlobals.OK)
        } else if (data?.renewSSOToken?.__typename == ObjectNoSupertypesSeventeen.type.name) {
            // A missing reason is replaced by a fallback string, which is then matched like any
            // other reason.
            val reason = data.renewSSOToken.onSSOTokenNotRenewed?.reason?.rawValue
                ?: UnityPlayerActivity.adjustValue("")
            // Two specific reason strings select SSO_TOKEN_REJECTED and SSO_TOKEN_REJECTED_SILENT;
            // every other value gives SSO_TOKEN_NOT_RENEWED.
            val status: Status = when (reason) {
                StringDecoder.decodeString(UnityPlayerActivity.adjustValue("")) ->
                    ErrorResult(StatusCode.SSO_TOKEN_REJECTED)
                StringDecoder.decodeString(UnityPlayerActivity.adjustValue("")) ->
                    ErrorResult(StatusCode.SSO_TOKEN_REJECTED_SILENT)
                else ->
                    ErrorResult(StatusCode.SSO_TOKEN_NOT_RENEWED)
            }
            Log.debug(TAG, StringDecoder.decodeString(UnityPlayerActivity.adjustValue("")) + status)
            StatusResult(null, status)
        } else {
            // The warning includes the whole data object, so an unexpected payload shape shows up
            // in the log.
            Log.warn(
                TAG,
                StringDecoder.decodeString(UnityPlayerActivity.adjustValue("")) + data +
                    StringDecoder.decodeString(UnityPlayerActivity.adjustValue(""))
            )
            // An unknown or absent payload type ends with the generic renewal failure and no
            // token.
            StatusResult(null, AppGlobals.SSO_TOKEN_RENEWAL_FAILED)
        }
    }

    companion object {
        private val TAG = StringDecoder.decodeString(UnityPlayerActivity.adjustValue(""))
    }
}
