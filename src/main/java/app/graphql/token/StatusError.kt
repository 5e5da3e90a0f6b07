/*
 * Failure outcome of a token request: it holds a StatusCode and an optional message and reports
 * them through TokenOutcome. token() and nonce() return the private info and detail fields, which
 * this class never assigns, so both are null. The companion also supplies xorDecode, which the
 * token classes use to decode their string fields.
 */
package app.graphql.token

import com.netflix.mediaclient.StatusCode
import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

class StatusError(
    private val statusCode: StatusCode,
    private val errorMessage: String?
) : TokenOutcome {
    private var info: String? = null
    private var detail: String? = null
    companion object {
        lateinit var toStringPrefix: String
        lateinit var statusCodeName: String
        lateinit var toStringSuffix: String

        // Key table is built lazily on the first decode.
        @JvmField var xorKeyTable: CharArray? = null

        init { initStrings(false) }
        /**
         * The key table is filled once by the recurrence below and reused by every later call.
         * Each output character is the input character at the same index XORed with the table
         * entry at that index, so decoding a result again restores the input.
         */
        @JvmStatic fun xorDecode(s: String): String {
            xorKeyTable ?: run {
                xorKeyTable = CharArray(32767)
                var i = 3
                for (i2 in 0 until 32767) {
                    i = (i + (i2 xor i) + 114) % 63
                    xorKeyTable!![i2] = i.toChar()
                }
            }
            return CharArray(s.length) { (s[it].code xor xorKeyTable!![it].code).toChar() }.let(::String)
        }
        @JvmStatic fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            statusCodeName = xorDecode(UnityPlayerActivity.adjustValue("24223225023B2901140A"))
            toStringPrefix = xorDecode(UnityPlayerActivity.adjustValue("11373A3D023A0F46031B1127311F200B0B0E4B"))
            toStringSuffix = xorDecode(UnityPlayerActivity.adjustValue("7B76362305271823151C033223095E"))
        }
    }
    override fun status(): StatusCode = statusCode
    override fun token(): String? = info
    override fun nonce(): String? = detail
    /**
     * Equality uses only statusCode and errorMessage; info and detail are not compared.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StatusError -> false
        statusCode != other.statusCode -> false
        errorMessage != other.errorMessage -> false
        else -> true
    }
    /**
     * Matches equals by hashing the same two fields, with a null message contributing 0.
     */
    override fun hashCode(): Int = 31 * statusCode.hashCode() + (errorMessage?.hashCode() ?: 0)
    /**
     * The builder holds prefix, statusCode and suffix before being passed with errorMessage and
     * ')' to ToStringHelper.appendAndBuild.
     */
    override fun toString(): String = ToStringHelper.appendAndBuild(
        StringBuilder(toStringPrefix)
            .append(statusCode)
            .append(toStringSuffix),
        errorMessage,
        ')'
    )
}
