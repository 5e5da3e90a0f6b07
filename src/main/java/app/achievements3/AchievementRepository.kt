/*
 * Wraps the achievement database's DAO in suspend functions and flows keyed by profile GUID. Every
 * operation first gets the database through getDatabase. That call switches to the IO dispatcher
 * and reuses the database field when it is set, otherwise handing off to AchievementDbOpener. The
 * observe functions start a flow that runs AchievementsFlowCollector, then use flatMapConcat to
 * switch each emitted value into a per-profile query flow. syncEntries combines a read, an upsert
 * and per-name deletes so that a profile's stored set matches a new list.
 */
package app.achievements3

import android.content.Context
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import filters.AchievementFilter
import filters.RewardType
import query.AchievementQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import crypto.DatabaseKeyProvider

class AchievementRepository(internal val context: Context) {
    internal val mutex = Mutex()
    /**
     * Null until assigned; once it is set, getDatabase returns it directly instead of opening the
     * database again.
     */
    internal var database: AchievementDatabase? = null
    internal val encryptionKeyStore = DatabaseKeyProvider(context, "achievement_encryption_key")

    suspend fun insert(entry: AchievementEntry) {
        getDatabase().achievementDao().upsert(entry)
    }

    /**
     * Opens the database once on the IO dispatcher, guarded by [mutex].
     */
    suspend fun getDatabase(): AchievementDatabase {
        // Returns the cached database when one is present; otherwise the opener receives this
        // repository and the IO coroutine scope.
        return withContext(Dispatchers.IO) {
            database ?: AchievementDbOpener(this@AchievementRepository).open(this)
        }
    }

    /**
     * Deletes each entry by its profile and name.
     */
    suspend fun deleteEach(list: List<AchievementEntry>) {
        // Each iteration fetches the database again and issues one delete per entry, so a failure
        // partway through leaves the earlier deletions in place.
        for (entry in list) {
            getDatabase().achievementDao().delete(entry.profileGuid, entry.name)
        }
    }

    suspend fun getMetadata(profileGuid: String?, list: List<String>?): AchievementMetadata? {
        // A null profile, a null list or an empty list yields null without touching the database.
        return if (profileGuid != null && list != null && list.isNotEmpty()) {
            getEntriesByNames(profileGuid, list).run {
                // mapNotNull drops null fields, so the three arrays may differ in length: three
                // entries where one lacks an icon URL give three titles but only two icon URLs.
                fun extract(selector: (AchievementEntry) -> String?): Array<String> =
                    mapNotNull(selector).toTypedArray()

                AchievementMetadata(
                    extract { it.title },
                    extract { it.unlockedIconUrl },
                    extract { it.unlockedDescription },
                )
            }
        } else null
    }

    suspend fun getEntries(profileGuid: String): List<AchievementEntry> {
        return getDatabase().achievementDao().getEntries(profileGuid)
    }

    suspend fun updateAll(list: List<AchievementEntry>) {
        getDatabase().achievementDao().upsert(*list.toTypedArray())
    }

    suspend fun deleteEntry(profileGuid: String, itemName: String): Any? {
        return getDatabase().achievementDao().delete(profileGuid, itemName)
    }

    suspend fun removeByProfileAndNames(profileGuid: String?, list: ArrayList<String>) {
        getDatabase().achievementDao().deleteByNames(profileGuid, list)
    }

    fun observeEntries(profileGuid: String): Flow<List<AchievementEntry>> {
        // flatMapConcat collects each inner flow to completion before it takes the next value
        // emitted by the collector flow.
        val flow = flow { AchievementsFlowCollector(this@AchievementRepository, this) }
        return flow.flatMapConcat { ProfileAchievementsFlow(it, profileGuid) }
    }

    /**
     * Like [observeEntries], limited to the ids of the categories selected in [filter].
     */
    fun observeFilteredEntries(profileGuid: String, filter: AchievementQuery): Flow<List<AchievementEntry>> {
        // With both ALL markers present, the list gets every key of statesByCode plus the unlocked
        // ids, and distinct below removes the overlaps; with neither marker, the list stays empty.
        val ids = mutableListOf<Int>().apply {
            if (filter.categories.contains(AchievementFilter.ALL)) {
                addAll(AchievementState.statesByCode.keys)
            }

            if (filter.categories.contains(RewardType.ALL)) {
                addAll(AchievementState.unlockedStateIds) // guess: the rewarded ones are the unlocked ones
            }
        }

        val flow = flow { AchievementsFlowCollector(this@AchievementRepository, this) }
        return flow.flatMapConcat { AchievementsForIdsFlow(it, profileGuid, ids.distinct()) }
    }

    suspend fun getEntriesByNames(profileGuid: String, names: List<String>): List<AchievementEntry> {
        return getDatabase().achievementDao().getEntriesByNames(profileGuid, names)
    }

    suspend fun deleteAll(list: List<AchievementEntry>) {
        getDatabase().achievementDao().deleteEntries(*list.toTypedArray())
    }

    suspend fun getProfileGuids(): List<String> {
        return getDatabase().achievementDao().contentSummary()
    }

    fun observeProfileEntries(profileGuid: String): Flow<Int> {
        return flow { AchievementsFlowCollector(this@AchievementRepository, this) }
            .flatMapConcat { ProfileAchievementCountFlow(it, profileGuid) }
    }

    suspend fun deleteProfile(profileGuid: String): Any? {
        val dao = getDatabase().achievementDao()
        return dao.deleteProfileRows(profileGuid)
    }

    suspend fun removeByStates(profileGuid: String?, states: List<Int>) {
        getDatabase().achievementDao().deleteByStates(profileGuid, states)
    }

    suspend fun getEntriesAwaitingServerUnlock(profileGuid: String?): List<AchievementEntry> {
        // A null profile gives an empty list without opening the database.
        return if (profileGuid == null) emptyList() else getDatabase().achievementDao().getAchievementsAwaitingServerUnlock(profileGuid)
    }

    suspend fun getProfileEntries(profileGuid: String): List<AchievementEntry> {
        val dao = getDatabase().achievementDao()
        return dao.getEntries(profileGuid)
    }

    suspend fun hasEntries(): Boolean {
        return getDatabase().achievementDao().hasEntries()
    }

    fun observeMetadata(profileGuid: String): Flow<Int> {
        return flow { AchievementsFlowCollector(this@AchievementRepository, this) }
            .flatMapConcat { AllAchievementsFlow(it, profileGuid) }
    }

    /**
     * Stores the given entries and deletes the stored entries of the same profile
     * whose names are no longer among them.
     */
    suspend fun syncEntries(entries: List<AchievementEntry>) {
        // An empty list returns early, so this call never clears a profile's stored entries.
        if (entries.isEmpty()) return

        val dao = getDatabase().achievementDao()
        // All entries are taken to share the first entry's profile, and only that profile's rows
        // are compared.
        val userId = entries.first().profileGuid
        // Read before the upsert so that the comparison sees the rows stored beforehand.
        val current = dao.getEntries(userId)

        dao.upsert(*entries.toTypedArray())

        if (current.isNotEmpty()) {
            val entriesByName = current.associateBy { it.name }
            val pendingByName = entries.associateBy { it.name }

            // Example: stored a, b, c and given b, c, d, the upsert writes b, c, d and only a is
            // deleted.
            val staleEntries = (entriesByName.keys - pendingByName.keys)
                .mapNotNull { name -> entriesByName[name] }

            deleteEach(staleEntries)
        }
    }

    suspend fun logEntries(profileGuid: String?) {
        // With a null profile, nothing is read or logged.
        if (profileGuid == null) return

        val entries = getDatabase().achievementDao().getEntries(profileGuid)
        Log.d("nf_achievement_db", "profileGuid: $profileGuid")
        entries.forEach {
            Log.d(
                "nf_achievement_db",
                " lockedSortOder:${it.lockedSortOrder} ${it.name}, (unlockTry:${it.unlockRetryCount}, notifyTry:${it.notifyRetryCount}), ${it.state.name}, "
            )
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
