package achievements

import app.achievements3.AchievementState
import app.achievements3.AchievementType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The panel's card of a stored achievement: locked, hidden, or unlocked (also while the server is still to be told). */
class AchievementRepositoryTest {
    private fun entry(state: AchievementState) = AchievementEntry(
        "p1", "treasure_hunter", "Treasure Hunter", "Find it", "Found it", "locked.png", "unlocked.png",
        1_000L, null, null, AchievementType.GOAL_BASED, null, 0, state, 0, 0,
    )

    @Test
    fun lockedShowLockedTextHiddenAsHiddenAndUnlockedAwaitingTheServerAsUnlocked() {
        val repository = AchievementRepository(null)
        val locked = repository.toAchievement(entry(AchievementState.LOCKED))
        assertEquals(Triple("Find it", "locked.png", false), Triple(locked.localizedDescription, locked.imageUrl, locked.isHidden))
        assertEquals(true, repository.toAchievement(entry(AchievementState.LOCKED_HIDDEN)).isHidden)

        val unlockedOffline = repository.toAchievement(entry(AchievementState.LOCKED_AWAIT_SERVER_UNLOCK))
        assertEquals("Found it" to "unlocked.png", unlockedOffline.localizedDescription to unlockedOffline.imageUrl)
        assertEquals(Date(1_000L), (unlockedOffline.status as AchievementStatus.Unlocked).unlockedDate)
    }
}
