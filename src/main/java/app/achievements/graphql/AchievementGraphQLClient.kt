package app.achievements.graphql

/** The achievements agent's network is the GraphQL one of achievements.sync. */
typealias AchievementGraphQLClient = achievements.sync.AchievementRepository
