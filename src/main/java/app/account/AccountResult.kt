/*
 * Value holder pairing a login Status with optional ProfileGroup account data, with equality,
 * hashing and text all built from those two fields.
 */
package app.account

import com.netflix.mediaclient.android.app.Status
import com.unity3d.player.UnityPlayerActivity
import syncmodel.ProfileGroup

internal class AccountResult(val status: Status, val accountData: ProfileGroup?) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AccountResult -> false
            status != other.status -> false
            accountData != other.accountData -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // The status hash is multiplied by 31 and the data hash is added, or 0 for null data, so
        // objects that are equal under equals also hash alike.
        var result = status.hashCode() * 31
        result += accountData?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(UnityPlayerActivity.adjustValue("")) + status +
            StringDecoder.decodeString(UnityPlayerActivity.adjustValue("")) + accountData + ')'
    }
}
