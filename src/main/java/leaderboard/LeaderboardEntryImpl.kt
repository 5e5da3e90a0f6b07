/*
 * One leaderboard row; the handle is private and reachable only through the Profile built from it
 * once, at construction.
 */
package leaderboard

import app.leaderboard.LeaderboardEntry2
import com.netflix.games.player.profiles.Profile

data class LeaderboardEntryImpl(
    override val position: Int,
    override val rank: Int,
    override val score: Long,
    override val playerId: String,
    private val handle: String?
) : LeaderboardEntry2 {
   override val profile: Profile = Profile(playerId,handle)
}
