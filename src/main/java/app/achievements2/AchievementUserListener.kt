/*
 * Reacts to account events from a UserAgent by driving an AchievementUiAgentImpl. A successful
 * profile change refreshes achievement state and then sends stats for the new profile, while a
 * login first clears data left by the previous account and then refreshes. Each job runs in a
 * coroutine launched on the achievement agent, so the callback returns at once and the suspend
 * calls inside it run in order. The other callbacks only log or do nothing.
 */
package app.achievements2

import app.achievements.state.AchievementState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.launch

class AchievementUserListener(
    private val achievementAgent: AchievementUiAgentImpl,
    private val userAgent: UserAgent
) : UserStatusListener {

    override fun b(success: Boolean) {
    }

    override fun a() {
    }

    override fun a(success: Boolean) {
        if (success) {
            Log.a("nf_achievementUiAgent", "onProfileChange userStatusListener ")
            val state = achievementAgent.achievementStateHolder.state
            // A refresh happens only while the state is UNKNOWN or AVAILABLE; any other state just
            // logs and skips the work.
            if (state == AchievementState.UNKNOWN
                || state == AchievementState.AVAILABLE
            ) {
                achievementAgent.launch {
                    achievementAgent.refreshAndCheckToEnable(userAgent)
                    // The profile GUID is read after the refresh finishes, so stats go to
                    // whichever profile is current at that point, which may be null.
                    var newProfileGuid: String? = userAgent.currentProfileGuid
                    achievementAgent.sendStatsForProfile(
                        newProfileGuid,
                        achievementAgent.statsDataStore,
                        achievementAgent.achievementCl
                    )
                }
            } else {
                Log.a(
                    "nf_achievementUiAgent",
                    "skipping refresh onProfileChange, ${achievementAgent.achievementStateHolder.state == AchievementState.AVAILABLE}"
                )
            }
        }
    }

    override fun b() {
        Log.a("nf_achievementUiAgent", "onLogin - initAfterProfileSelection userStatusListener")

        achievementAgent.launch {
            // Cleanup and refresh share one coroutine, so the refresh starts only after the old
            // account's data has been cleared.
            achievementAgent.cleanupAchievementsFromOldAccount(userAgent)
            achievementAgent.refreshAndCheckToEnable(userAgent)
        }
    }

    override fun a(logoutReason: UserAgent.LogoutReason?) {
        Log.a("nf_achievementUiAgent", "onLogout userStatusListener ")
    }


}
