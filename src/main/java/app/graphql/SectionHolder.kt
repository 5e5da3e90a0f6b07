package app.graphql

import com.apollographql.apollo3.api.Query

/** LeaderboardTopEntriesPrevOccurrence's data: `ngpLeaderboard_previousOccurrence` (SectionHolderAdapter reads it). */
data class SectionHolder(
    val ngpLeaderboard: NgpLeaderboardFragment?,
) : Query.Data
