package app.achievements.state

/** Whether the game has achievements for the current profile: not known yet, yes, or no. */
enum class AchievementState {
    UNKNOWN,
    AVAILABLE,
    NOT_AVAILABLE,
}
