package app.graphql2

/**
 * Data model for a reference to an achievement.
 *
 * Represents a reference to an achievement with its type information and
 * detailed achievement status information.
 *
 * @property __typename The GraphQL type name for the reference
 * @property achievementStatus The detailed status information for the achievement
 */
data class AchievementRef(
    val __typename: String, // The GraphQL type name for the reference
    val achievementStatus: SummaryFragment, // Detailed status information for the achievement
)
