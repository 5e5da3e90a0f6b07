package app.graphql

import com.apollographql.apollo3.api.Mutation

/** NgpAchievementsMarkAsRead's data: `ngpAchievement_unlockedMarkAsRead` (read by TagListDataAdapter). */
data class UnlockedAchievementsData(
    val unlockedAchievements: List<AchievementResult>,
) : Mutation.Data
