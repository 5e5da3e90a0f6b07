package access

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

/** Tells the access service of the user's status changes: login, profile change, logout. */
class BottomSheetActions(private val accessService: AccessServiceImpl) : UserStatusListener {
    override fun b() = accessService.onUserStatusChanged("onLogin")

    override fun a(success: Boolean) {
        if (success) accessService.onUserStatusChanged("onProfileChange")
    }

    override fun a(logoutReason: UserAgent.LogoutReason?) = accessService.onUserStatusChanged("onLogout")

    override fun a() {}

    override fun b(success: Boolean) {}
}
