package com.netflix.cl.model.game;

/**
 * Which leaderboard request a LeaderboardEventCompleted event is about (LeaderboardClient's methods).
 */
public enum LeaderboardService {
    fetchAroundUser,
    fetchInfo,
    fetchMore,
    fetchTop,
    fetchUser
}
