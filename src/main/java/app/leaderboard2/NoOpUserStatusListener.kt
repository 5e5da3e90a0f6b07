package app.leaderboard2

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

internal class NoOpUserStatusListener: UserStatusListener {
    override fun onProfileSelected() {
        // no op
    }

    override fun onUserLoggedOut(logoutReason: UserAgent.LogoutReason?) {
        // no op
    }

    override fun onLoginCompleted(success: Boolean) {
        // no op
    }

    override fun onProfileSwitched() {
        //no op
    }

    override fun onProfileSelectionCompleted(success: Boolean) {
        // no op
    }

}
