package com.netflix.games.progression.leaderboards

import com.netflix.games.Callback

interface LeaderboardsApi {
    fun getLeaderboardInfo(leaderboardName: String, leaderboardOption: LeaderboardOption, callback: Callback<LeaderboardInfo>)

    fun getTopLeaderboardEntries(
        leaderboardName: String,
        count: Int,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    )

    fun getPlayerLeaderboardEntry(leaderboardName: String, leaderboardOption: LeaderboardOption, callback: Callback<LeaderboardEntry>)

    fun getPlayerCentricLeaderboardEntries(
        leaderboardName: String,
        count: Int,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    )

    fun getMoreLeaderboardEntries(
        leaderboardName: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    )
}
