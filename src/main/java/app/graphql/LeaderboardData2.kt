package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

data class LeaderboardData2(
    val ngpLeaderboard: NgpLeaderboardFragment?,
) : Query.Data {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F00153E0B1109041C030804000A4D")).append(ngpLeaderboard)
            .append(')').toString()
}
