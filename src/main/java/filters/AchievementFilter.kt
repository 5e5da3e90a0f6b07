package filters

/** Which achievements the panel lists (AchievementQuery's categories): all of them. */
enum class AchievementFilter {
    ALL,
}
