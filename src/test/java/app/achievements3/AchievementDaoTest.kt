package app.achievements3

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The achievements DB: an unlock waiting for the server is stored, counted as unlocked, and outlives a refresh that still says locked. */
@RunWith(RobolectricTestRunner::class)
class AchievementDaoTest {
    private val dao = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AchievementDatabase::class.java)
        .build().achievementDao()

    private fun entry(state: AchievementState, unlockRetries: Int = 0) = AchievementEntry(
        "p1", "first_win", "First win", null, null, null, null, null, null, null,
        AchievementType.GOAL_BASED, null, 0L, state, unlockRetries, 0,
    )

    @Test
    fun pendingUnlockIsStoredAndOutlivesAStaleRefresh() = runBlocking {
        dao.mergeAchievementsByName(arrayOf(entry(AchievementState.LOCKED)))
        dao.mergeAchievementsByName(arrayOf(entry(AchievementState.LOCKED_AWAIT_SERVER_UNLOCK)))
        dao.incrementAwaitUnlockRetryCount("p1", listOf(entry(AchievementState.LOCKED_AWAIT_SERVER_UNLOCK)))
        dao.mergeAchievementsByName(arrayOf(entry(AchievementState.LOCKED)))

        val pending = dao.getAchievementsAwaitingServerUnlock("p1").single()
        assertEquals(AchievementState.LOCKED_AWAIT_SERVER_UNLOCK, pending.state)
        assertEquals(1, pending.unlockRetryCount)
        assertEquals(1, dao.countUnlockAchievementsFlow("p1").first())
        assertEquals(listOf("first_win"), dao.getAchievementsFlow("p1", AchievementState.statesByCode.keys.toList()).first().map { it.name })
    }
}
