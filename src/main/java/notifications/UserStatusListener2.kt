package notifications

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.launch

/**
 * On login and on a profile change, registers the stored notification token again for the new user: with a user
 * signed in, the client checks the notification permission and turns the token on or off on the server.
 */
class UserStatusListener2(private val client: NotificationsClientImpl) : UserStatusListener {
    override fun b() {
        client.checkPermissions = true
        client.launch { client.restoreStoredToken() }
    }

    override fun a(success: Boolean) {
        if (success) {
            client.checkPermissions = true
            client.launch { client.restoreStoredToken() }
        }
    }

    override fun a() {}

    override fun a(logoutReason: UserAgent.LogoutReason?) {}

    override fun b(success: Boolean) {}
}
