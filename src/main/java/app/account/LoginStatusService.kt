/*
 * Sends the ResetMutation and reduces its ngpLogout result to a single Status, never throwing to
 * the caller. fetchStatus runs the request on the IO dispatcher, and mapStatus picks OK or
 * LOGOUT_ERROR by the result's __typename. Any Throwable from the request or the mapping is
 * caught, logged, turned into a logout status and recorded as an identity error event. The
 * companion's decode turns stored strings into log text by XOR with a lazily built key table that
 * all callers share.
 */
package app.account

import status.AppGlobals
import status.ErrorResult
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity
import app.graphql.LogoutResult
import app.graphql.ResetMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.graphql.types.ObjectTypeDefinitionEleven
import app.graphql.types.ObjectTypeHolderD2

internal class LoginStatusService constructor(
    val repository: GraphQLRepository,
) {
    /**
     * Built once per service and reused by each fetchStatus call.
     */
    val query = ResetMutation()

    suspend fun fetchStatus(): Status = withContext(Dispatchers.IO) {
        try {
            // dataAssertNoErrors throws when the response carries errors or has no data, so those
            // cases also end in the catch block.
            mapStatus(repository.execute(query).dataAssertNoErrors.ngpLogout)
        } catch (cause: Throwable) {
            Log.error(
                TAG,
                StateError + cause.localizedMessage,
            )

            // Only an ApolloNetworkException maps to LOGOUT_NETWORK_ERROR; every other Throwable
            // maps to LOGOUT_REQUEST_FAILED.
            val status = when (cause) {
                is ApolloNetworkException ->
                    ErrorResult(StatusCode.LOGOUT_NETWORK_ERROR)
                else ->
                    ErrorResult(StatusCode.LOGOUT_REQUEST_FAILED)
            }

            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    ErrorDetails(
                        status.statusCode.value.toString(),
                        status.statusCode.name,
                        null,
                        null,
                        null,
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                ),
            )

            // The failure status is returned rather than rethrown, so callers always receive a
            // Status.
            status
        }
    }

    /**
     * A null result has a null typename, matches neither known name and ends in the last branch.
     */
    private fun mapStatus(
        inner: LogoutResult?,
    ): Status {
        // Computed once per call and reused as the tag for whichever branch logs.
        val tag = UnityPlayerActivity.adjustValue("")
        return when (inner?.__typename) {
            ObjectTypeHolderD2.objectType.name -> {
                val success = inner?.onNGPLogoutSuccess
                val message = success?.message

                Log.debug(decode(tag), decode(UnityPlayerActivity.adjustValue("")) + message)
                AppGlobals.OK
            }

            ObjectTypeDefinitionEleven.type.name -> {
                val failure = inner?.onNGPLogoutFailure
                Log.errorFormat(
                    decode(tag),
                    decode(UnityPlayerActivity.adjustValue("")),
                    failure?.reason,
                )

                // Only this branch records an analytics event; an unknown typename is logged but
                // not reported as an event.
                val result = AppGlobals.LOGOUT_ERROR
                Logger.INSTANCE.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.identity,
                        ErrorDetails(
                            result.statusCode.value.toString(),
                            result.statusCode.name,
                            null,
                            null,
                            null,
                        ),
                        NetflixPlatformProvider.getGamePlaySessionId(),
                    ),
                )

                result
            }
            else -> {
                Log.error(
                    decode(tag),
                    decode(UnityPlayerActivity.adjustValue("")) + inner?.__typename,
                )
                // Unknown or missing typenames map to the same LOGOUT_ERROR as an explicit
                // failure.
                AppGlobals.LOGOUT_ERROR
            }
        }
    }

    companion object {

        /**
         * Null until the first decode call, which fills it; afterwards every call reuses the same
         * table.
         */
        @JvmField
        var keyTable: CharArray? = null

        // Strings are stored XOR-ed with a table that is generated on first use.
        @JvmStatic
        fun decode(s: String): String {
            if (keyTable == null) {
                // The table has 32767 entries and decode indexes it by character position, so
                // input may be at most 32767 characters long.
                val table = CharArray(32767)
                keyTable = table
                var key = 3
                for (i in 0 until 32767) {
                    // The sum is never negative and is reduced modulo 63, so every entry lies
                    // between 0 and 62.
                    key = (key + (key xor i) + 31) % 63
                    table[i] = key.toChar()
                }
            }
            val table = keyTable!!
            val decoded = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in 0 until s.length) {
                // Character i is combined with entry i, so the same character at different
                // positions yields different output. Applying XOR with the same entry twice
                // restores the character, so encoding and decoding are the same operation.
                decoded[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(decoded)
        }

        /**
         * These are declared after keyTable, so its null initializer runs first and cannot discard
         * the table built by these decode calls.
         */
        private val TAG = decode(UnityPlayerActivity.adjustValue(""))
        private val StateError = decode(UnityPlayerActivity.adjustValue(""))
    }

}
