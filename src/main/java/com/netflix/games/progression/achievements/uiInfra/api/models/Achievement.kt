package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * Achievement represents a specific milestone or accomplishment that a player can unlock within the game.
 *
 * @property achievementId The unique identifier for the achievement (string)
 * @property localizedTitle The title of the achievement, localized for the current language (string)
 * @property localizedDescription short description of the achievement, localized for the current language (string)
 * @property imageUrl The URL of the image representing the achievement (string)
 * @property status The status of the achievement, which can be either [AchievementStatus.Locked] or [AchievementStatus.Unlocked] (AchievementStatus)
 *
 */
data class Achievement(
    val achievementId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val imageUrl: String?,
    val status: AchievementStatus,
) : Comparable<Achievement> {
    /** A locked achievement that the game keeps hidden: the panel shows neither its title, text nor image. */
    val isHidden: Boolean
        get() = (status as? AchievementStatus.Locked)?.hidden == true

    /**
     * Orders by status first (unlocked before locked, newest unlock first, hidden locked last),
     * then by title. The title tiebreak is case-sensitive, so "Zeta" sorts before "alpha".
     */
    override fun compareTo(other: Achievement): Int {
        val compareResult = status.compareWith(other.status)
        return if (compareResult == 0) {
            // Equal status rank and equal title give 0 even when achievementIds differ.
            localizedTitle.compareTo(other.localizedTitle)
        } else {
            compareResult
        }
    }
}
