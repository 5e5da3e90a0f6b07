package app.leaderboard

import com.netflix.games.NetflixResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import core.Logger2
import kotlinx.coroutines.Dispatchers
import leaderboard.LeaderboardEntryImpl
import leaderboard.LeaderboardPageImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Leaderboard paging: the game pages on from a page's end cursor; a failed page reaches it as its status's error. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsClientImplTest {
    /** A service holding ten ranked entries, two a page; cursor "n" is the position an after-page starts behind. */
    private val service = object : LeaderboardApi {
        val entries = (1..10).map { LeaderboardEntryImpl(it, it, 1000L - it, "player$it", "handle$it") }
        fun page(from: Int, limit: Int) = entries.drop(from).take(limit).let { list ->
            LeaderboardPageResult(LeaderboardPageImpl(from.toString(), (from + list.size).toString(),
                (from + list.size) < entries.size, (from > 0), list), LeaderboardStatus.OK, "trace")
        }
        override fun fetchTop(leaderboardName: String, limit: Int, leaderboardOption: LeaderboardOption, callback: LeaderboardPageCallback) =
            callback.onResult(page(0, limit))
        override fun fetchMore(leaderboardName: String, cursor: String, limit: Int, direction: FetchDirection,
                               leaderboardOption: LeaderboardOption, callback: LeaderboardPageCallback) =
            callback.onResult(if (leaderboardName == "gone") LeaderboardPageResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, null)
                              else page(cursor.toInt(), limit))
        override fun fetchInfo(leaderboardName: String, leaderboardOption: LeaderboardOption, callback: LeaderboardInfoCallback) = Unit
        override fun fetchAroundUser(leaderboardName: String, limit: Int, leaderboardOption: LeaderboardOption, callback: LeaderboardPageCallback) = Unit
        override fun fetchUser(leaderboardName: String, leaderboardOption: LeaderboardOption, callback: LeaderboardEntryCallback) = Unit
    }
    private val client = LeaderboardsClientImpl(service, Logger2(), "test", Dispatchers.Unconfined)

    @Test
    fun pagesFollowTheEndCursorAndFailuresCarryTheirStatus() {
        var top: NetflixResult<LeaderboardPage>? = null
        client.getTopLeaderboardEntries("weekly", 2, LeaderboardOption.CURRENT) { top = it }
        var next: NetflixResult<LeaderboardPage>? = null
        client.getMoreLeaderboardEntries("weekly", top!!.data!!.endCursor!!, 2, FetchDirection.AFTER, LeaderboardOption.CURRENT) { next = it }
        assertEquals(listOf(3, 4), next!!.data!!.leaderboardEntries!!.map { it.rank })
        assertEquals("handle3", next!!.data!!.leaderboardEntries!![0].profile.handle)
        var failed: NetflixResult<LeaderboardPage>? = null
        client.getMoreLeaderboardEntries("gone", "2", 2, FetchDirection.AFTER, LeaderboardOption.CURRENT) { failed = it }
        assertEquals(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD.code, failed!!.error!!.code)
    }
}
