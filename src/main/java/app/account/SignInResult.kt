/*
 * Pairs an optional ProfileGroup with the Status of a sign-in attempt, and accountData is null on
 * failure paths. Equality and hashing use both fields, and the prefix and suffix labels for
 * toString are decoded when the companion loads.
 */
package app.account

import com.netflix.mediaclient.android.app.Status
import com.unity3d.player.UnityPlayerActivity
import syncmodel.ProfileGroup

class SignInResult(
    val accountData: ProfileGroup?,
    val status: Status
) {
    companion object {
        private lateinit var statusMessage : String
        lateinit var prefixText : String
        lateinit var suffixText : String

        init {
            initStrings(false)
        }

        // Decodes the texts used by this class.
        @JvmStatic
        fun initStrings(first : Boolean) {
            if (first) initStrings(false)

            statusMessage =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            prefixText =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
            suffixText =
                StringDecoder.decode(UnityPlayerActivity.adjustValue(""))
        }
    }

    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is SignInResult) return false

        if (accountData != other.accountData) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // A null accountData contributes 0, otherwise its hash times 31 is used, and the status
        // hash is added after.
        var result = accountData?.hashCode()?.times(31) ?: 0
        result = result.plus(status.hashCode())
        return result
    }

    override fun toString() : String {
        // A null accountData prints as the text null inside the template.
        return "$prefixText$accountData$suffixText$status)"
    }
}
