/*
 * Asks the server for a player access check over GraphQL and turns the reply into a RenewalResult
 * or a StatusError. loadAccess moves the work onto the IO dispatcher. loadOnIo tags each request
 * with a fresh trace id and sends the mutation built at construction. It maps a missing answer or
 * a network exception to a StatusError. buildResult branches on the reply's __typename to fill a
 * token, a limits outcome or a denial.
 */
package app.session

import api.RenewalResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import app.graphql.NGPAccessResult
import app.graphql.PlayerUpdateMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import status.AppGlobals
import api.BaseComponent
import api.StatusError
import app.graphql.types.ObjectNoSupertypesEight
import app.graphql.types.ObjectSchemaTypeJA
import app.graphql.types.ObjectTypeDef52
import app.graphql.types.ObjectTypeSimpleK
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import status.ErrorResult
import java.util.UUID

class SessionClient(
    val userAgent: UserAgent,
    val clientName: String,
    gameId: String,
    region: String?
) {
    companion object {
        @JvmField
        var decryptKeys: CharArray? = null

        @JvmStatic
        fun decryptString(input: String): String {
            // The table has 0x7fff entries, is built on first use and is cached in the shared
            // decryptKeys field.
            val keys = decryptKeys ?: CharArray(0x7fff).also { table ->
                // Each key is derived from the previous one
                var key = 3
                for (idx in table.indices) {
                    // The sum is never negative, so every key falls in 0..62. Starting from key 3
                    // at index 0, the first key is (3+3+54)%63 = 60.
                    key = (key + (key xor idx) + 54) % 63
                    table[idx] = key.toChar()
                }
                decryptKeys = table
            }
            // Each char is XORed with the key at the same index, so input must be at most 0x7fff
            // chars long. Applying the function twice gives back the input.
            return String(CharArray(input.length) { i -> (input[i].code xor keys[i].code).toChar() })
        }

        private const val TAG = "nf_session_client"

        private fun buildResult(client: SessionClient, v: NGPAccessResult, traceId: String): RenewalResult {
            var status = AppGlobals.SUCCESS
            var token: String? = null
            var ngpToken: String? = null
            var limitError: RenewalResult.LimitError? = null
            var deniedError: RenewalResult.DeniedError? = null
            var expiry: Double? = null

            // An unrecognised type leaves every value null and sets status to UNEXPECTED_RESPONSE.
            when (v.__typename) {
                ObjectTypeDef52.type.name -> {
                    val access = v.onNGPAccess
                    token = access?.renewedAccessToken?.value
                    expiry = access?.ngpTokenExpirationEpoch

                    val limits = access?.limits
                    // A null or unmatched limits type leaves both ngpToken and limitError null
                    // while status stays SUCCESS.
                    when (limits?.__typename) {
                        ObjectSchemaTypeJA.type.name -> ngpToken = limits?.onNGPLimits?.ngpToken
                        ObjectTypeSimpleK.objectType.name -> {
                            val limitsExceeded = limits?.onNGPLimitsExceededError
                            val errorCode = limitsExceeded?.reason?.rawValue
                            val errorMessage = limitsExceeded?.localizedString?.value
                            limitError = RenewalResult.LimitError(errorCode, errorMessage)
                        }
                    }
                }
                ObjectNoSupertypesEight.type.name -> {
                    // Throws if this type arrives without its denied-error fragment.
                    val err = v.onNGPAccessDeniedError!!
                    deniedError = RenewalResult.DeniedError(err.action.name, err.localizedString?.value)
                }
                else -> status = AppGlobals.UNEXPECTED_RESPONSE
            }
            return RenewalResult(status, traceId, token, ngpToken, limitError, deniedError, expiry)
        }
    }

    /**
     * Built once per client, so every call sends the same gameId, region and the session id read
     * at construction.
     */
    val session = PlayerUpdateMutation(gameId, region, NetflixPlatformProvider.gamePlaySessionId)

    suspend fun loadAccess() = withContext(Dispatchers.IO) { loadOnIo(userAgent, clientName) }

    /** Sends the check for the user agent's current profile: a RenewalResult for an answer, else a StatusError. */
    private suspend fun loadOnIo(userAgent: UserAgent, clientName: String): BaseComponent {
        // A new UUID per call ties the request and its result or error to a single trace id.
        val traceId = UUID.randomUUID().toString()
        return try {
            val response = userAgent.graphQLRepository.execute(session, profileId = userAgent.currentProfileGuid, requestUuid = traceId)
            val access = response.data?.checkAccess
            // A reply without data, for example one with only GraphQL errors, logs those errors
            // and reports UNEXPECTED_RESPONSE.
            if (access == null) {
                Log.w(TAG, "%s: no access answer, errors %s", clientName, response.errors)
                StatusError(AppGlobals.UNEXPECTED_RESPONSE, traceId)
            } else {
                buildResult(this, access, traceId)
            }
        } catch (e: ApolloNetworkException) {
            Log.w(TAG, "%s: %s", clientName, e.message)
            StatusError(ErrorResult(StatusCode.NETWORK_ERROR, e), traceId)
        }
    }
}
