package query

/** What the achievements panel asks the repository for: the categories (AchievementFilter, RewardType) it lists. */
data class AchievementQuery(val categories: List<Enum<*>>)
