/*
 * Opens the achievements Room database once and caches it on the owning AchievementRepository,
 * with each caller holding the owner's mutex. If nothing is cached and the key store holds no key,
 * the old database file is deleted first. The key store then configures a fresh database under the
 * same name.
 */
package app.achievements3

import androidx.room.Room
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class AchievementDbOpener(
    private val owner: AchievementRepository
) {
    /**
     * Holding the mutex for the whole check-and-build means concurrent callers share one built
     * instance instead of each building their own.
     */
    suspend fun open(scope: CoroutineScope): AchievementDatabase = owner.mutex.withLock {
        // Without a key the existing encrypted database can no longer be opened.
        if (owner.database == null && !owner.encryptionKeyStore.hasKey()) {
            Log.e("nf_achievementDbManager", "Database key not found. Clear Achievements database.")
            owner.context.deleteDatabase("achievements_db")
        }
        var achievementDatabase = owner.database
        // Only a call that finds nothing cached builds the database; later calls return the cached
        // instance.
        if (achievementDatabase == null) {
            val builder = Room.databaseBuilder(owner.context, AchievementDatabase::class.java, "achievements_db")
            achievementDatabase = owner.encryptionKeyStore.configure(builder).build()
            owner.database = achievementDatabase
        }
        achievementDatabase
    }
}
