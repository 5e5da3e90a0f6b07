package app.achievements3

/** What an achievement is unlocked by (the achievement_type column holds the ordinal): a goal of the game, or a stat reaching its threshold (stat_name, stat_threshold_value). */
enum class AchievementType {
    GOAL_BASED,
    STAT_BASED,
}
