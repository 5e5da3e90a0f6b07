/*
 * Receives platform initialization results for a LeaderboardClient. A delivered UserAgent is
 * stored on the client, which satisfies validateRequest's isInitialized check. A failure status is
 * only logged.
 */
package app.leaderboard2

import app.agent.PlatformInitCallback
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

internal class PlatformInitListener(private val client: LeaderboardClient) : PlatformInitCallback {
    override fun onUserAgent(userAgent: UserAgent) {
        client.userAgent = userAgent
        Log.debug("nf_leaderboard", "onInitialized")
        client.userAgent.addListener(NoOpUserStatusListener())
    }

    override fun onStatus(status: Status?) {
        Log.error("nf_leaderboard", "onInitializationFailed $status")
    }
}
