package notification

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/** Tells the CL log that the notification of unlocked achievements was shown to the player, or selected by them. */
interface AchievementNotifier2 {
    fun notifyShown(achievements: List<Achievement>)

    fun notifySelected(achievements: List<Achievement>)
}
