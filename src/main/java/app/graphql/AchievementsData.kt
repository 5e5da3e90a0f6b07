package app.graphql

import com.apollographql.apollo3.api.Query

/** The Achievements query's data: `ngpAchievements` (read by ItemListAdapter). */
data class AchievementsData(
    val achievements: List<AchievementRef>,
) : Query.Data
