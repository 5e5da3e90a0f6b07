package filters

/** Which rewarded (unlocked) achievements the panel lists (AchievementQuery's categories): all of them. */
enum class RewardType {
    ALL,
}
