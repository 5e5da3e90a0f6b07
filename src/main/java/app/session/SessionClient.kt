package app.session

import api.RenewalResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import app.graphql.NGPAccessResult
import app.graphql.PlayerUpdateMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import status.AppGlobals
import schema.NGPAccessDeniedErrorType
import schema.NGPAccessType
import schema.NgpLimitsExceededErrorType
import schema.NgpLimitsType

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
            val keys = decryptKeys ?: CharArray(0x7fff).also { table ->
                // Each key is derived from the previous one
                var key = 3
                for (idx in table.indices) {
                    key = (key + (key xor idx) + 54) % 63
                    table[idx] = key.toChar()
                }
                decryptKeys = table
            }
            return String(CharArray(input.length) { i -> (input[i].code xor keys[i].code).toChar() })
        }

        private fun buildResult(client: SessionClient, v: NGPAccessResult, traceId: String): RenewalResult {
            var status = AppGlobals.SUCCESS
            var token: String? = null
            var ngpToken: String? = null
            var limitError: RenewalResult.LimitError? = null
            var deniedError: RenewalResult.DeniedError? = null
            var expiry: Double? = null

            when (v.typename) {
                NGPAccessType.Companion.get().name -> {
                    val access = v.onNGPAccess
                    token = access?.renewedAccessToken?.value
                    expiry = access?.tokenExpirationEpoch

                    val limits = access?.limits
                    when (limits?.typename) {
                        NgpLimitsType.Companion.get().name -> ngpToken = limits?.onNgpLimits?.token
                        NgpLimitsExceededErrorType.Companion.get().name -> {
                            val limitsExceeded = limits?.onNgpLimitsExceededError
                            val errorCode = limitsExceeded?.reason?.value
                            val errorMessage = limitsExceeded?.localizedString?.value
                            limitError = RenewalResult.LimitError(errorCode, errorMessage)
                        }
                    }
                }
                NGPAccessDeniedErrorType.Companion.get().name -> {
                    val err = v.onNGPAccessDeniedError!!
                    deniedError = RenewalResult.DeniedError(err.action.name, err.localizedString?.value)
                }
                else -> status = AppGlobals.UNEXPECTED_RESPONSE
            }
            return RenewalResult(status, traceId, token, ngpToken, limitError, deniedError, expiry)
        }
    }

    val session = PlayerUpdateMutation(gameId, region, NetflixPlatformProvider.gamePlaySessionId)

    suspend fun loadAccess() = withContext(Dispatchers.IO) { loadOnIo(userAgent, clientName) }
}
