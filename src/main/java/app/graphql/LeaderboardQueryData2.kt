package app.graphql

import com.apollographql.apollo3.api.Query

/** LeaderboardMoreEntriesBackward's data: `ngpLeaderboard` (read by ResultWrapperAdapter). */
data class LeaderboardQueryData2(
    val ngpLeaderboard: LeaderboardWrapper?,
) : Query.Data
