/*
 * Logs achievement-notification events to the CL Logger. Each notify call turns the list into an
 * array of achievement IDs plus metadata from buildMetadata, and logs it on the
 * unlocked-notification view with the session ID given at construction.
 */
package app.achievements

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationSelected
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationShown
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import notification.AchievementNotifier2

internal class AchievementNotifier(
    private val sessionId: String
) :
    AchievementNotifier2 {

    override fun notifyShown(achievements: List<Achievement>) {
        Logger.logEvent(
            AchievementNotificationShown(
                AppView.achievementUnlockedNotification,
                achievements.map { a -> a.achievementId }.toTypedArray(),
                achievements.buildMetadata(),
                null,
                sessionId
            )
        )
    }

    /**
     * Sends the same IDs and metadata as notifyShown, plus SelectCommand, so shown and selected
     * events for one list match.
     */
    override fun notifySelected(achievements: List<Achievement>) {
        Logger.logEvent(
            AchievementNotificationSelected(
                AppView.achievementUnlockedNotification,
                CommandValue.SelectCommand,
                achievements.map { a -> a.achievementId }.toTypedArray(),
                achievements.buildMetadata(),
                null,
                sessionId
            )
        )
    }

    private companion object {
        /**
         * Builds the metadata for a list of achievements, used by the CL events.
         */
        fun List<Achievement>.buildMetadata(): AchievementMetadata? {
            // An empty list gives null metadata, so the event carries only an empty ID array.
            if (isNullOrEmpty()) {
                return null
            }

            // Achievements that are neither Locked nor Unlocked fall into neither list, but their
            // titles still appear.
            val lockedAchievements = filter { it.status is AchievementStatus.Locked }
            val unlockedAchievements = filter { it.status is AchievementStatus.Unlocked }

            // Arrays in order are locked descriptions, titles of every achievement, and unlocked
            // descriptions. One locked and one unlocked achievement give one, two and one entries.
            return AchievementMetadata(
                lockedAchievements.map { a -> a.localizedDescription }
                    .toTypedArray(),
                map { a ->  a.localizedTitle }
                    .toTypedArray(),
                unlockedAchievements.map { a -> a.localizedDescription }
                    .toTypedArray(),
            )
        }
    }
}
