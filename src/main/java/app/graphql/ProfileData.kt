package app.graphql

/** One entry of `ngpAchievement_unlock` (ProfileQuery's selections; read by ProfileAdapter): the unlock's outcome. */
data class ProfileData(
    val __typename: String,
    val achievementUnlock: AchievementUnlock?,
    val achievementMessage: AchievementMessage?,
    val achievementNotice: AchievementNotice?,
)
