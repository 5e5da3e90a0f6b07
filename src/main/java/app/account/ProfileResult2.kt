/*
 * Holds the outcome of a profile switch: a status, optional profile info and an optional message,
 * with value equality over all three fields. The labels used by toString live in the companion and
 * are filled when the class is first loaded.
 */
package app.account

import com.netflix.mediaclient.android.app.Status
import com.unity3d.player.UnityPlayerActivity

class ProfileResult2(val status: Status, val profileInfo: ClientDefaults?, val localizedMessage: String? = null) {

    companion object {
        /**
         * Public and mutable; toString reads these labels on every call, so changing one changes
         * every later string.
         */
        var toStringPrefix = ""
        var statusParamName = ""
        var profileInfoLabel = ""
        var messageLabel = ""
        init {
            initStrings(false)
        }
        fun initStrings(again: Boolean) {
        if (again) initStrings(false)
            profileInfoLabel = LoginStatusService.decode(UnityPlayerActivity.adjustValue(""))
            toStringPrefix = LoginStatusService.decode(UnityPlayerActivity.adjustValue(""))
            statusParamName = LoginStatusService.decode(UnityPlayerActivity.adjustValue(""))
            messageLabel = LoginStatusService.decode(UnityPlayerActivity.adjustValue(""))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileResult2) return false

        if (status != other.status) return false
        if (profileInfo != other.profileInfo) return false
        if (localizedMessage != other.localizedMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so a result with only a status hashes to 961 times status.hashCode().
        var result = status.hashCode()
        result = 31 * result + (profileInfo?.hashCode() ?: 0)
        result = 31 * result + (localizedMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder(toStringPrefix)
        builder.append(status)
        builder.append(profileInfoLabel)
        // A null profileInfo or message is appended as the text null.
        builder.append(profileInfo)
        builder.append(messageLabel)
        builder.append(localizedMessage)
        builder.append(')')
        return builder.toString()
    }

}
