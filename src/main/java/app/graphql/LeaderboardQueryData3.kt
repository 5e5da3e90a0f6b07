/*
 * Query response data with one nullable NgpLeaderboardFragment root field, which toString prints
 * as null when absent.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

data class LeaderboardQueryData3(val ngpLeaderboard_previousOccurrence: NgpLeaderboardFragment?) : Query.Data {
    override fun toString(): String = UnityPlayerActivity.adjustValue("2A111900460F00153E0B1109041C030804000A2F1D130B170E0A071D3F0E021B1315001C0D1550") +
        ngpLeaderboard_previousOccurrence + ')'
}
