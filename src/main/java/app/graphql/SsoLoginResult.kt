/*
 * Holds a __typename plus two optional login payloads, an AccountWrapper on success and a
 * LocalizedCause on failure. All three fields decide equality and are combined with the 31
 * multiplier for hashing.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class SsoLoginResult(
    val __typename: String,
    val onNGPSSOLoginSuccess: AccountWrapper?,
    val onNGPSSOLoginFailure: LocalizedCause?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsoLoginResult) return false
        if (__typename != other.__typename) return false
        // The success payload is compared before the failure payload; either may be null.
        if (onNGPSSOLoginSuccess != other.onNGPSSOLoginSuccess) return false
        return onNGPSSOLoginFailure == other.onNGPSSOLoginFailure
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (onNGPSSOLoginSuccess?.hashCode() ?: 0)
        // With both payloads null, the hash is 961 times the typename hash.
        result = 31 * result + (onNGPSSOLoginFailure?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels come from encoded literals, and absent payloads print as "null".
        return StringBuilder(UnityPlayerActivity.adjustValue("20171D323D2E2B0A15071E453E31151E15170011000453"))
            .append(__typename).append(UnityPlayerActivity.adjustValue("4250020F2026373621213C0206070F3410110D151E1253"))
            .append(onNGPSSOLoginSuccess).append(UnityPlayerActivity.adjustValue("4250020F2026373621213C0206070F21041B02051F0453"))
            .append(onNGPSSOLoginFailure).append(')').toString()
    }
}
