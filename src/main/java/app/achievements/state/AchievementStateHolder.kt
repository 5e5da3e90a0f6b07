package app.achievements.state

/** The achievements agent's [AchievementState], read by the UI and the network callback. */
class AchievementStateHolder {
    @Volatile
    var state: AchievementState = AchievementState.UNKNOWN
}
