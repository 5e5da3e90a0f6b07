/*
 * Single-method callback that receives one LeaderboardEntryResult; lambdas can implement it.
 */
package app.leaderboard

fun interface LeaderboardEntryCallback {
    fun onResult(result: LeaderboardEntryResult)
}
