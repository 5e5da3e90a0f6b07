/*
 * Sends a login mutation built from LoginParams and converts the server's reply into an
 * AccountResult. runLogin executes the mutation on the IO dispatcher, reports any GraphQL errors
 * through logResponseErrors, then maps the ngpLogin field with mapLoginResult. Both methods choose
 * their branch by comparing the result's __typename with the names of LoginSuccessType and
 * LoginFailureType. A success yields OK with a ProfileGroup; every other outcome yields an error
 * status with no group.
 */
package app.account

import status.AppGlobals
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity
import app.graphql.LoginData
import app.graphql.ThreeInputMutation
import app.graphql.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import syncmodel.ProfileGroup
import app.graphql.types.NamedOptionalInput
import app.graphql.types.OptionalInputTriple
import types.LoginFailureType
import types.LoginSuccessType
import app.graphql.types.EnumOptionT

internal class LoginRequest(
    val repository: GraphQLRepository,
    params: LoginParams,
) {
    /**
     * Built once in the constructor and reused by every runLogin call. Nullable country code and
     * recaptcha values become absent Optionals when null, while loginId and password are passed as
     * they are. A null profileIconSize falls back to the DEFAULT raw value before fromRawValue
     * converts it back to an enum value.
     */
    val mutation = ThreeInputMutation(
        NamedOptionalInput(
            params.loginId,
            params.password,
            Optional.presentIfNotNull(params.countryCode),
        ),
        OptionalInputTriple(
            Optional.presentIfNotNull(params.recaptchaToken),
            Optional.presentIfNotNull(params.recaptchaError),
            Optional.presentIfNotNull(params.recaptchaDurationMs),
        ),
        EnumOptionT.fromRawValue(params.profileIconSize ?: EnumOptionT.DEFAULT.rawValue),
    )

    /**
     * There is no try here, so an exception from execute reaches the caller. Errors are logged
     * before mapping, and the logging does not change the returned result.
     */
    suspend fun runLogin(): AccountResult = withContext(Dispatchers.IO) {
        val response = repository.execute(mutation)
        logResponseErrors(response)
        mapLoginResult(response.data?.ngpLogin)
    }

    /**
     * A null result, which also covers a response without data, gives LOGIN_ERROR without further
     * checks.
     */
    fun mapLoginResult(loginResult: LoginResult?): AccountResult {
        if (loginResult == null) {
            Log.error(
                LoginStatusService.decode(""),
                LoginStatusService.decode(UnityPlayerActivity.adjustValue("")),
            )
            return AccountResult(AppGlobals.LOGIN_ERROR, null)
        }

        return when (loginResult.__typename) {
            LoginSuccessType.type.name -> {
                // A success typename without onLoginSuccess or without an account is still treated
                // as LOGIN_ERROR.
                val account = loginResult.onLoginSuccess?.account
                    ?: return AccountResult(AppGlobals.LOGIN_ERROR, null)

                val fields = account.accountFields

                // The result is rejected when any profile entry lacks installment data.
                for (field in fields.items) {
                    // Checking stops at the first item whose extra is null: with three items where
                    // the second lacks it, the result is PROFILE_ERROR and the third is never
                    // examined. An empty item list passes the loop.
                    if (field.profileFields.extra == null) {
                        Log.error(
                            LoginStatusService.decode(""),
                            LoginStatusService.decode(UnityPlayerActivity.adjustValue("")) + loginResult,
                        )
                        return AccountResult(AppGlobals.PROFILE_ERROR, null)
                    }
                }

                // The group reuses the same items list that was just checked, together with its
                // label; an empty list still produces OK.
                val profileGroup = ProfileGroup(
                    fields.label,
                    fields.items,
                )

                Log.debug(
                    LoginStatusService.decode(UnityPlayerActivity.adjustValue("")),
                    LoginStatusService.decode(UnityPlayerActivity.adjustValue("")) + profileGroup,
                )

                Log.debug(
                    LoginStatusService.decode(""),
                    LoginStatusService.decode(UnityPlayerActivity.adjustValue("")) + profileGroup,
                )
                AccountResult(AppGlobals.OK, profileGroup)
            }

            LoginFailureType.type.name -> {
                val error = loginResult.onLoginFailure
                    ?: return AccountResult(AppGlobals.LOGIN_ERROR, null)

                // The failure's cause and message go to ErrorStatusMapper, and the Status it
                // returns becomes the result, always with a null profile group.
                val status = ErrorStatusMapper.toStatus(ErrorStatusMapper(), error.cause, error.message)

                Log.error(
                    LoginStatusService.decode(""),
                    LoginStatusService.decode(UnityPlayerActivity.adjustValue("")) +
                            error.message?.value +
                            LoginStatusService.decode(UnityPlayerActivity.adjustValue("")) +
                            loginResult.__typename +
                            LoginStatusService.decode(UnityPlayerActivity.adjustValue("")) +
                            status.getStatusCode().name,
                )

                AccountResult(status, null)
            }

            else -> {
                // Any typename other than the two known names is logged with its value and treated
                // as LOGIN_ERROR.
                Log.error(
                    LoginStatusService.decode(""),
                    LoginStatusService.decode(UnityPlayerActivity.adjustValue("")) +
                            loginResult.__typename,
                )
                AccountResult(AppGlobals.LOGIN_ERROR, null)
            }
        }
    }

    /**
     * Runs only when the response carries GraphQL errors. The status is derived with the same
     * typename rules as mapLoginResult, so a success typename records OK even though errors exist.
     * The event stores that status's code value and name, the stringified error list and the
     * current game play session id.
     */
    fun logResponseErrors(response: ApolloResponse<LoginData>) {
        if (response.hasErrors()) {
            val loginResult = response.data?.ngpLogin
            val status: Status = when (loginResult?.__typename) {
                LoginSuccessType.type.name ->
                    AppGlobals.OK
                LoginFailureType.type.name ->
                    loginResult?.onLoginFailure?.let {
                        ErrorStatusMapper.toStatus(ErrorStatusMapper(), it.cause, it.message)
                    } ?: AppGlobals.LOGIN_ERROR
                else ->
                    AppGlobals.LOGIN_ERROR
            }

            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    ErrorDetails(
                        status.getStatusCode().value.toString(),
                        status.getStatusCode().name,
                        null,
                        response.errors.toString(),
                        null,
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                ),
            )
        }
    }
}
