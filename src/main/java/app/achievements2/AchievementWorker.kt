package app.achievements2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log
import kotlinx.coroutines.launch

/**
 * The achievements' headless test hook: broadcasts that unlock an achievement, show the panel or list the
 * achievements without a game calling the API. The unlock's extra name was lost; "achievementName" is a guess.
 */
class AchievementWorker(private val service: AchievementServiceImpl) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("nf_achievementServiceImpl", "headless ${intent.action}")
        service.launch {
            when (intent.action) {
                "com.netflixgames.HEADLESS_UNLOCK" ->
                    intent.getStringExtra("achievementName")?.let { service.unlockAchievement(it) }
                "com.netflixgames.HEADLESS_SHOW_PANEL" -> service.showAchievementsPanel()
                "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS" -> service.refreshAchievements()
            }
        }
    }
}
