package com.netflix.nfgsdk.internal.leaderboard

/** A leaderboard request that failed with an exception, as LeaderboardClient reports it to CL. */
class LeaderboardException(leaderboardName: String, cause: Throwable) :
    Exception("leaderboard request failed: $leaderboardName", cause)
