/*
 * Runs the profile switch mutation for one profile and turns the outcome into a ProfileResult2.
 * The mutation is built once in the constructor. fetch sends it through the repository and passes
 * the asserted data to fromResponse. Any exception other than cancellation becomes a status handed
 * to fromError. fromResponse picks the success or failure branch by comparing the response's
 * __typename with schema type names. Every error path ends in fromError, which also logs an
 * ErrorOccurred event.
 */
package app.account

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity
import status.AppGlobals
import status.ErrorResult
import status.SimpleStatus
import kotlin.coroutines.cancellation.CancellationException
import app.graphql.ProfileSwitchData
import app.graphql.TripleStringMutation
import app.graphql.types.ObjectSchemaTypeJE
import app.graphql.types.ObjectTypeSchema23
import app.graphql.types.EnumValuesE

class ProfileFetcher(val repository: GraphQLRepository, val profileId: String, pid: String?) {
    /**
     * Built once when the fetcher is created, so extra holds the session id current at
     * construction, not at fetch time; a null pid falls back to the adjustValue result.
     */
    val request: TripleStringMutation = TripleStringMutation(
            key = profileId,
            optionalValue = pid ?: UnityPlayerActivity.adjustValue(""),
            extra = NetflixPlatformProvider.getGamePlaySessionId(),
    )

    suspend fun fetch(): ProfileResult2 {
        return try {
            // PIN verification is allowed for this request; if reading dataAssertNoErrors throws,
            // the generic handler below reports it as a failed request.
            val response = repository.execute(request, profileId = profileId, canDoPinVerify = true)
            fromResponse(response.dataAssertNoErrors)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; the broader Exception
            // handler would otherwise turn it into an error result.
            throw e
        } catch (e: Exception) {
            var status = StatusCode.REQUEST_FAILED
            e.printStackTrace()
            Log.error(LoginStatusService.decode(UnityPlayerActivity.adjustValue("")), Unit.toString())
            // Only network failures become NETWORK_ERROR; every other exception keeps
            // REQUEST_FAILED.
            if (e is ApolloNetworkException) {
                status = StatusCode.NETWORK_ERROR
            }
            fromError(ErrorResult(status))
        }
    }

    companion object {

        fun fromResponse(data: ProfileSwitchData): ProfileResult2 {
            val encodedPrefix = UnityPlayerActivity.adjustValue("")
            if (data.ngpProfileSwitch?.__typename == ObjectTypeSchema23.schemaType.name) {
                // If onNGPProfileSwitchSuccess is null, let does nothing and control falls through
                // to the UNKNOWN error at the end.
                data.ngpProfileSwitch!!.onNGPProfileSwitchSuccess?.let { success ->
                    if (success.ngpAuthenticatedUser?.id.orEmpty().isNotEmpty()) {
                        // Static reads that make sure both classes are initialized
                        ProfileResult2.toStringPrefix
                        val status = AppGlobals.success
                        ClientDefaults.toStringPrefix
                        return ProfileResult2(
                                status,
                                ClientDefaults(
                                        success.ngpProfile.id,
                                        success.accessToken.token,
                                        success.ngpAuthenticatedUser!!.id,
                                ))
                    } else {
                        // A success whose authenticated user id is null or empty is treated as an
                        // error.
                        val error = AppGlobals.missingUser
                        Log.error(LoginStatusService.decode(""), LoginStatusService.decode(encodedPrefix) + error)
                        return fromError(error)
                    }
                }
            } else if (data.ngpProfileSwitch?.__typename == ObjectSchemaTypeJE.type.name) {
                // As with success, a null failure payload falls through to the UNKNOWN result.
                data.ngpProfileSwitch!!.onNGPProfileSwitchFailure?.let { failure ->
                    Log.error(LoginStatusService.decode(""), LoginStatusService.decode(encodedPrefix) + failure.enumValues + LoginStatusService.decode(UnityPlayerActivity.adjustValue("")) + ObjectSchemaTypeJE.type.name)
                    return fromError(ErrorMapper.fromErrorType(failure.enumValues, failure.token))
                }
            }
            Log.error(LoginStatusService.decode(""), LoginStatusService.decode(encodedPrefix) + data.ngpProfileSwitch?.__typename)
            // Reached for a null ngpProfileSwitch, an unmatched __typename, or a matching type
            // whose payload is null.
            return fromError(ErrorMapper.fromErrorType(EnumValuesE.UNKNOWN, null))
        }

        /**
         * Every error result has null profileInfo and carries a message only when hasMessage is
         * true; each call logs one ErrorOccurred event, so error paths in fromResponse log both
         * through Log.error and here.
         */
        fun fromError(e: SimpleStatus) = ProfileResult2(
                status = e,
                profileInfo = null,
                localizedMessage = e.hasMessage.let { if (it) e.message else null },
        ).also {
            // The event carries the status code's numeric value as text and its enum name, for
            // example NETWORK_ERROR's value and the name NETWORK_ERROR.
            Logger.logEvent(ErrorOccurred(
                    null,
                    ErrorType.profile,
                    ErrorDetails(e.statusCode.value.toString(), e.statusCode.name, null, null, null),
                    NetflixPlatformProvider.getGamePlaySessionId(),
            ))
        }
    }
}
