/*
 * Single-method callback that receives a LeaderboardPageResult; lambdas can implement it.
 */
package app.leaderboard

fun interface LeaderboardPageCallback {
    fun onResult(result: LeaderboardPageResult)
}
