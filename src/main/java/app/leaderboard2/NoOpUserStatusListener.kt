package app.leaderboard2

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

/**
 * Implements every UserStatusListener callback as empty, so user status changes trigger nothing
 * here.
 */
internal class NoOpUserStatusListener: UserStatusListener {
    override fun a() {
        // no op
    }

    override fun a(logoutReason: UserAgent.LogoutReason?) {
        // no op
    }

    override fun a(success: Boolean) {
        // no op
    }

    override fun b() {
        //no op
    }

    override fun b(success: Boolean) {
        // no op
    }

}
