package app.gamesession.socket

import android.net.ConnectivityManager
import android.net.Network
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import lifecycle.ActivityHost
import lifecycle.ForegroundListener

/**
 * Opens the push socket when a user signs in or changes profile, and closes it when the user logs out (the socket is
 * authenticated for the signed-in user).
 */
class NetworkMonitor : UserStatusListener {
    private var client: GameSocketClient? = null

    override fun b() {
        client?.requestConnect(LOGIN, false)
    }

    override fun a(success: Boolean) {
        if (success) client?.requestConnect(PROFILE, false)
    }

    override fun a(logoutReason: UserAgent.LogoutReason?) {
        client?.close(LOGOUT, false, false)
    }

    override fun a() {}

    override fun b(success: Boolean) {}

    companion object {
        private const val LOGIN = "login"
        private const val PROFILE = "profile change"
        private const val LOGOUT = "logout"

        @JvmStatic
        fun attach(client: GameSocketClient) {
            client.networkMonitor.client = client
        }
    }
}

/** Reopens the push socket when the network comes back, if it is not open. */
class NetworkCallback(private val client: GameSocketClient) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (client.userAgent.isUserLoggedIn() && !client.connectionState.isConnecting()) {
            client.requestConnect("network available", false)
        }
    }
}

/** Opens the push socket when the game comes to the foreground with a user signed in. */
class SessionListener(private val client: GameSocketClient) : ForegroundListener {
    override fun onForeground(activityHost: ActivityHost) {
        if (client.userAgent.isUserLoggedIn() && !client.connectionState.isConnecting()) {
            client.requestConnect("foreground", false)
        }
    }

    override fun onBackground(activityHost: ActivityHost) {}
}
