/*
 * Success outcome of a token request, holding the access token and nonce from the mutation and
 * reporting them through TokenOutcome. Its status is always StatusCode.OK, and equality, hashing
 * and toString are built from token and nonce alone. The strings used by toString are decoded with
 * StatusError.xorDecode when the companion initialises.
 */
package app.graphql.token

import com.netflix.mediaclient.StatusCode
import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

class TokenResult(
    private val token: String,
    private val nonce: String
) : TokenOutcome {
    private val statusCode: StatusCode = StatusCode.OK // was x1 (-128), a slip: the success outcome carries OK, which GameSocketClient checks
    companion object {
        lateinit var toStringPrefix: String
        lateinit var tokenName: String
        lateinit var nonceName: String
        lateinit var toStringSuffix: String

        init { initStrings(false) }
        @JvmStatic fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            toStringPrefix = StatusError.xorDecode(UnityPlayerActivity.adjustValue("04233032123B19461718112779"))
            tokenName = StatusError.xorDecode(UnityPlayerActivity.adjustValue("30213225"))
            nonceName = StatusError.xorDecode(UnityPlayerActivity.adjustValue("39393D3212"))
            toStringSuffix = StatusError.xorDecode(UnityPlayerActivity.adjustValue("7B763D3E192B0F53"))
        }
    }
    override fun status(): StatusCode = statusCode
    override fun token(): String = token
    override fun nonce(): String = nonce
    /**
     * statusCode is left out of equality because every instance holds the same fixed value.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TokenResult -> false
        token != other.token -> false
        nonce != other.nonce -> false
        else -> true
    }
    /**
     * Hashes the same fields that equals compares, using the 31 multiplier; both fields are
     * non-null, so no null case is needed.
     */
    override fun hashCode(): Int = 31 * token.hashCode() + nonce.hashCode()
    override fun toString(): String = ToStringHelper.appendAndBuild(
        StringBuilder(toStringPrefix)
            .append(token)
            .append(toStringSuffix),
        nonce,
        ')'
    )
}
