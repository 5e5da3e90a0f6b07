/*
 * Mutation.Data carrying the nullable ssoLogin result, and instances are equal when their ssoLogin
 * values are, with a null result hashing to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

class SsoLoginData(val ssoLogin: SsoLoginResult?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsoLoginData) return false
        val that = other
        if (ssoLogin != that.ssoLogin) return false
        return true
    }

    override fun hashCode(): Int = ssoLogin?.hashCode() ?: 0

    /**
     * The result's text, or "null", goes between the adjustValue label and ')'.
     */
    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F0015213D3F210E09080958")).append(ssoLogin).append(')').toString()
}
