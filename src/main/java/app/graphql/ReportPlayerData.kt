package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

data class ReportPlayerData(
    val reportPlayer: GameModerationFragment,
) : Mutation.Data {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("2A111900461302151D1C043D0D0F1802174F")).append(reportPlayer)
            .append(')').toString()
}
