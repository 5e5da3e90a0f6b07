/*
 * Reacts to user status events for a GameSdkController. A successful profile change resets the
 * owner's current notification manager and builds a new one for the new profile, passing on the
 * social flag fixed at construction. Logout and login only log, and the other callbacks do
 * nothing.
 */
package app.game.sdk

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.unity3d.player.UnityPlayerActivity

/**
 * Listener for user status changes in the SDK.
 * Handles login and profile change events.
 */
class UserStatusCallback(
    private val owner: GameSdkController,
    private val socialFeatureEnabled: Boolean
) : UserStatusListener {

    override fun a() {}

    override fun a(
        logoutReason: UserAgent.LogoutReason?,
    ) {
        Log.a(UnityPlayerActivity.adjustValue("3D14062F01150E031B0D111908010F2602170004240C1E0D"), "onLogout userStatusListener ")
    }

    override fun a(
        success: Boolean,
    ) {
        // A failed change leaves the existing manager in place.
        if (success) {
            Log.a(UnityPlayerActivity.adjustValue("3D14062F01150E031B0D111908010F2602170004240C1E0D"), "onProfileChange userStatusListener ")
            // Reset comes before the rebuild; if no manager exists yet, the ?. call skips it.
            owner.notificationManager?.reset()
            // re-setup notifications with the new active profile
            owner.setupNotificationManager(socialFeatureEnabled)
        }
    }

    override fun b() {
        Log.a(UnityPlayerActivity.adjustValue("3D14062F01150E031B0D111908010F2602170004240C1E0D"), "onLogin - initAfterProfileSelection userStatusListener")
    }

    override fun b(success: Boolean) {}
}
