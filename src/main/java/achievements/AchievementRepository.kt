/*
 * Implements AchievementsRepo on top of an optional platform agent. Each call builds a new syncer
 * or observer from the agent's context, user agent, stats store and GraphQL client, and returns an
 * empty result when there is no agent. Database entries become presentation models through
 * toAchievement, which the list flows call back into for every entry. A companion keeps a lazily
 * built XOR table for decoding strings.
 */
package achievements

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import app.achievements2.AchievementRules
import app.achievements2.AchievementUiAgentImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.achievements3.AchievementState
import app.achievements3.AchievementStateRules
// The observer is the list's achievements repository (achievementsFlow, achievementsCountFlow).
import achievement.sync.AchievementRepository as AchievementObserver
import achievement.sync.AchievementSyncer
import app.button.ButtonSize
import query.AchievementQuery
import app.achievements.ui.AchievementUiAgent

class AchievementRepository(
    platform: AchievementUiAgentImpl?
) : AchievementsRepo {

    @JvmField
    val platform: AchievementUiAgent? = platform

    /**
     * Without a platform this returns a one-shot flow of an empty list, so collectors get one
     * empty emission rather than none.
     */
    override fun observeAchievements(): Flow<List<Achievement>> = platform
        ?.let { AchievementSyncer(it.context, it.userAgent, it.statsDataStore, it.graphQLClient, it.achievementCl) }
        ?.observeAchievements()
        ?.let { AchievementListFlow(it, this) }
        ?: flowOf(emptyList())

    /**
     * Builds the observer without achievementCl, unlike the syncer, and wraps its filtered flow in
     * AchievementListFlowAlt.
     */
    override fun observeAchievementsByFilter(filter: AchievementQuery): Flow<List<Achievement>> = platform
        ?.let { AchievementObserver(it.context, it.userAgent, it.statsDataStore, it.graphQLClient) }
        ?.achievementsFlow(filter)
        ?.let { AchievementListFlowAlt(it, this) }
        ?: flowOf(emptyList())

    /**
     * The observer's count flow is passed through unmapped, and AchievementCount(0, 0) is returned
     * when there is no platform.
     */
    override fun observeAchievementCount(): Flow<AchievementCount> = platform
        ?.let { AchievementObserver(it.context, it.userAgent, it.statsDataStore, it.graphQLClient) }
        ?.achievementsCountFlow()
        ?: flowOf(AchievementCount(0, 0))

    override suspend fun syncAchievements(): List<Achievement> {
        // The early return also lets the platform.run block below use platform as non-null.
        platform ?: return emptyList()
        val syncer = platform.run { AchievementSyncer(context, userAgent, statsDataStore, graphQLClient, achievementCl) }
        // A null result from loadAchievements becomes an empty list.
        return syncer.loadAchievements()?.map { toAchievement(entry = it) }
            .orEmpty()
    }

    override suspend fun updateAchievements(achievements: ArrayList<Achievement>) {
        platform ?: return
        val provider = AchievementRules
        val syncer = platform.run { AchievementSyncer(context, userAgent, statsDataStore, graphQLClient, achievementCl) }
        // Only the achievement ids are sent, and the other model fields are ignored. Each call
        // takes a new trace id from newUuid, and forceFlag comes from isOffline on the platform
        // context.
        syncer.uploadPending(names = ArrayList(achievements.map { it.achievementId }), traceId = provider.newUuid(), forceFlag = provider.isOffline(platform.context))
    }

    /**
     * Converts a database entry to the presentation model.
     *
     * Text, image and status are chosen by whether the entry is locked.
     */
    fun toAchievement(entry: AchievementEntry) = Achievement(
        achievementId = entry.name,
        localizedTitle = entry.title.orEmpty(),
        localizedDescription = if (AchievementState.isLockedState(entry.state)) entry.lockedDescription.orEmpty() else entry.unlockedDescription.orEmpty(),
        imageUrl = if (AchievementState.isLockedState(entry.state)) entry.lockedIconUrl else entry.unlockedIconUrl,
        status = if (AchievementState.isLockedState(entry.state)) {
            // Hidden is read from the same state value, so a locked entry may be either hidden or
            // shown.
            AchievementStatus.Locked(
                // The lost p0.ProgressDefault: the model names this field's type ButtonSize and nothing reads it;
                // its first value stands for the default (guess).
                type = ButtonSize.entries.first(),
                hidden = AchievementState.isHiddenState(entry.state)
            )
        } else {
            // unlockedDate is null when the entry has no unlock timestamp. isNotified is true if
            // either isDisplayed or isUnlockedNotified accepts the state.
            AchievementStatus.Unlocked(
                unlockedDate = entry.unlockTimestamp?.let { AchievementRules.unixToDate(it) },
                isNotified = AchievementState.isDisplayed(entry.state) || AchievementStateRules.isUnlockedNotified(entry.state)
            )
        }
    )

    companion object {
        // Stays null until the first unscrambleXOR call fills it, and later calls reuse that
        // table.
        var decodeTable: CharArray? = null

        // XORs each char with the table entry at its own index, so the output is as long as the
        // input. Inputs must be at most 32767 chars long.
        fun String.unscrambleXOR(): String {
            val table = decodeTable ?: CharArray(32767).also { array ->
                var state = 3
                for (index in array.indices) {
                    // Each entry depends on the previous state and on the index. Because the state
                    // stays non-negative, the mod 63 keeps every table char code between 0 and 62.
                    state = (state + (state xor index) + 35) % 63
                    array[index] = state.toChar()
                }
                decodeTable = array
            }
            val chars = CharArray(length)
            toCharArray().forEachIndexed { i, c ->
                val result = c.code xor table[i].code
                // chars[i] starts as the zero char, so adding the result simply stores the XOR
                // value as that char.
                chars[i] = chars[i].plus(result)
            }
            return String(chars)
        }
    }
}
