/*
 * Single-method callback that receives a LeaderboardInfoResult; lambdas can implement it.
 */
package app.leaderboard

fun interface LeaderboardInfoCallback {
    fun onResult(result: LeaderboardInfoResult)
}
