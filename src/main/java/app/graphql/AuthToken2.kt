/*
 * Wraps one non-null token string, and its toString output includes the token value itself.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class AuthToken2(val ngpToken: String) {
    override fun toString(): String = UnityPlayerActivity.adjustValue("211E23263E2D0E081B1A03450F0911330A190B1E50") + ngpToken + ')'
}
