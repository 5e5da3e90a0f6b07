package profile

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import identity.autohandle.AutoHandleAgentImpl

/**
 * The auto handle agent's listener on the user agent (ProfileSyncTask registers it): on a sign-in or a profile
 * change it checks again whether a profile still needs a handle.
 */
class AgentListener(
    private val autoHandleAgent: AutoHandleAgentImpl,
    private val userAgent: UserAgent
) : UserStatusListener {

    override fun a() {}

    override fun a(logoutReason: UserAgent.LogoutReason?) {}

    override fun a(success: Boolean) {
        if (success) {
            Log.a("nf_identity_autoHandle", "onProfileChange userStatusListener")
            autoHandleAgent.checkAndRefreshOnUserAuth(userAgent, "onProfileChange")
        }
    }

    override fun b() {
        autoHandleAgent.checkAndRefreshOnUserAuth(userAgent, "onLogin")
    }

    override fun b(success: Boolean) {}
}
