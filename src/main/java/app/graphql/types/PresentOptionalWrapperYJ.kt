package app.graphql.types

import app.graphql.LeaderboardGroup
import com.apollographql.apollo3.api.Optional

/**
 * The input that OptionalInputAdapter writes: its `base`, through the leaderboard group's adapter, as the adapter's
 * own line names it. Its schema name was lost, and nothing builds one.
 */
data class PresentOptionalWrapperYJ(val presentValue: Optional<LeaderboardGroup?> = Optional.Absent)
