/*
 * Performs single sign-on profile switching over GraphQL and turns every outcome into a
 * SignInResult. The mutation is built once at construction, signIn executes it, and toSignInResult
 * picks a branch from the response's type name. Success yields a ProfileGroup with OK status, and
 * a failure response is mapped through ErrorMapperFactory. Failure responses and thrown exceptions
 * are logged and recorded as SignedInFailedWithErrors events with AuthType.sso through the
 * CLoggerBase callback. Any unrecognized or incomplete response, and any exception, ends in
 * toErrorResult.
 */
package app.account

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity
import app.graphql.ProfileSwitchMutation
import app.graphql.SsoLoginData
import logging.CLoggerBase
import status.AppGlobals
import status.ErrorResult
import syncmodel.ProfileGroup
import app.graphql.types.ObjectNoSupertypesFifteen
import app.graphql.types.ObjectTypeHolderZ

class SignInUseCase(gamerProfileId: String, secondaryId: String?,
                    private val repository: GraphQLRepository,
                    private val callback: CLoggerBase)
{
    companion object {
        private val factory = ErrorMapperFactory
    }

    /**
     * The mutation is built once, so repeated signIn calls on the same instance send the same
     * profile ids.
     */
    private val input = ProfileSwitchMutation(gamerProfileId, secondaryId)

    suspend fun signIn() : SignInResult {
        return try {
            // dataAssertNoErrors throws when the response carries GraphQL errors or no data, which
            // leads to toErrorResult. Exceptions raised inside toSignInResult, such as from
            // logEvent, are caught the same way.
            toSignInResult(
                repository.execute(input, null, null, true,
                    null
                ).dataAssertNoErrors
            )
        } catch (e: Exception) {
            toErrorResult(e)
        }
    }

    // The type name of the response decides between the success and the failure branch.
    fun toSignInResult(data: SsoLoginData) : SignInResult {
        when (data.ssoLogin?.__typename) {
            ObjectNoSupertypesFifteen.type.name -> {
                // If the type name matches but the success fragment is null, the let is skipped
                // and control reaches the fallback at the end of the method.
                data.ssoLogin?.onNGPSSOLoginSuccess?.let { loginData ->
                    val accountInfo = loginData.account.accountFields
                    val profileGroup = ProfileGroup(
                        accountInfo.label,
                        accountInfo.items
                    )

                    Log.a(StringDecoder.decode(UnityPlayerActivity.adjustValue("")),
                        StringDecoder.decode(UnityPlayerActivity.adjustValue("")) +
                        profileGroup)
                    return SignInResult(
                        accountData = profileGroup,
                        status = AppGlobals.OK
                    )
                }
            }
            ObjectTypeHolderZ.objectType.name -> {
                data.ssoLogin?.onNGPSSOLoginFailure?.let { loginFailure ->
                    val errorResult = factory.mapFailure(
                        cause = loginFailure.cause,
                        localizedString = loginFailure.localizedString)

                    Log.c(StringDecoder.decode(UnityPlayerActivity.adjustValue("")),
                        StringDecoder.decode(UnityPlayerActivity.adjustValue("")) +
                        loginFailure.cause.rawValue +
                        StringDecoder.decode(UnityPlayerActivity.adjustValue("")) +
                        errorResult
                    )

                    // The event records the cause name and the mapped status code's a field as
                    // text; the other detail slots stay null.
                    val authenticationFailure =
                        SignedInFailedWithErrors(
                            ErrorDetails(
                                loginFailure.cause.name,
                                errorResult.statusCode.a.toString(),
                                null,
                                null,
                                null),
                            AuthType.sso
                        )

                    callback.logEvent(authenticationFailure)

                    return SignInResult(
                        accountData = null,
                        status = errorResult)
                }
            }
            else -> Log.c(StringDecoder.decode(UnityPlayerActivity.adjustValue("")),
                StringDecoder.decode(UnityPlayerActivity.adjustValue("")) +
                data.ssoLogin?.__typename)
        }
        // This line is reached after an unknown or null type name is logged, or when a matched
        // branch had no fragment. With no exception, it always reports UNKNOWN_ERROR.
        return toErrorResult(null)
    }

    fun toErrorResult(e : Exception?) : SignInResult {
        Log.b(StringDecoder.decode(UnityPlayerActivity.adjustValue("")),
            e?.localizedMessage ?: UnityPlayerActivity.adjustValue(""), e)
        // Only network failures get StatusCode.d; any other exception, or no exception at all,
        // gives UNKNOWN_ERROR.
        val errorResult = if(
            e is ApolloNetworkException) {
            ErrorResult(StatusCode.d)
        } else {
            AppGlobals.UNKNOWN_ERROR
        }

        // Without an exception, the message falls back to the status code name and the stack trace
        // slot stays null.
        val authenticationFailure = SignedInFailedWithErrors(
            ErrorDetails(
                e?.message ?: errorResult.statusCode.name,
                errorResult.statusCode.a.toString(),
                null,
                e?.stackTraceToString(),
                null
            ),
            AuthType.sso
        )
        callback.logEvent(authenticationFailure)

        return SignInResult(
            null,
            status = errorResult
        )
    }
}
