package app.social.data

import android.content.Context
import androidx.room.Room
import app.graphql3.PresenceInfo2
import crypto.DatabaseKeyProvider
import app.social.SocialEventDispatcher
import app.social5.StatusKey
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SocialRepository(
    private val context: Context,
    eventDispatcher: SocialEventDispatcher
) : DatabaseAdapter {

    private val eventHandler: SocialEventHandler = eventDispatcher
    private val keyProvider = DatabaseKeyProvider(
        context,
        UnityPlayerActivity.adjustValue("1D1F0E080F0D380110311503021C1817111B011E320A0B18")
    )
    private lateinit var database: SocialDatabase
    private val mutex = Mutex()

    private fun buildDatabase(context: Context): SocialDatabase {
        val builder = Room.databaseBuilder(
            context,
            SocialDatabase::class.java,
            UnityPlayerActivity.adjustValue("1D1F0E080F0D380110")
        )
        return keyProvider.configure(builder)
            .addMigrations(SocialMigration)
            .fallbackToDestructiveMigration()
            .build()
    }

    override suspend fun savePlayer(entry: FenbeNoEntry) {
        val nextState = RelationshipTransitions.nextRelationship(entry.e, RelationshipState.SAVED)
        runOnIo().a().upsertPlayer(entry.copy(e = nextState))
    }

    override suspend fun updatePresence(
        userId: String,
        playerId: String,
        status: PresenceStatus,
        timestamp: Long,
        code: Int?
    ) = runOnIo().a().updatePresence(userId, playerId, status, timestamp, code, eventHandler)

    override suspend fun getPlayer(userId: String, playerId: String) =
        runOnIo().a().getPlayer(userId, playerId)

    override suspend fun updateRelationship(userId: String, playerId: String, relationship: RelationshipState) =
        runOnIo().a().updateRelationship(userId, playerId, relationship, eventHandler)

    override suspend fun notifyPlayers(userId: String, entries: List<StatusKey>) {
        val summary = StringBuilder(UnityPlayerActivity.adjustValue("011E230E1A08010C170A50"))
            .append(entries.size)
            .append(UnityPlayerActivity.adjustValue("4250"))
            .append(entries.get(0).key)
            .append(':')
            .append(entries.get(0).id)
            .toString()
        Log.a(UnityPlayerActivity.adjustValue("0016321201020E041E2A1220000000000000"), summary)
        val dao = runOnIo().a()
        dao.notifyPlayers(userId, entries, eventHandler)
    }

    override suspend fun syncPlayers(userId: String, entries: List<StatusKey>, relationship: RelationshipState) {
        runOnIo().a().syncPlayers(userId, entries, eventHandler, relationship)
    }

    override suspend fun findPlayer(key: String): List<FenbeNoEntry> {
        return runOnIo().a().getPlayers(key)
    }

    suspend fun runOnIo(): SocialDatabase =
        withContext(Dispatchers.IO) {
            mutex.withLock {
                if (!::database.isInitialized) {
                    database = buildDatabase(context)
                }
                database
            }
        }

    override suspend fun insertPlayers(info: PresenceInfo2) {
        runOnIo().a().insertPlayers(info, eventHandler)
    }

    override fun observePlayers(userId: String) =
        flow { emit(runOnIo()) }.flatMapConcat { db -> db.a().observePlayers(userId) }

    override fun observePlayersByState(userId: String, relationship: RelationshipState) =
        flow { emit(runOnIo()) }.flatMapConcat { db -> db.a().observePlayersByState(userId, relationship) }

    override suspend fun markOffline(entry: FenbeNoEntry) {
        runOnIo().a().upsertPlayer(entry.a().copy(e = RelationshipState.OFFLINE))
    }

    override suspend fun logPlayers(userId: String?, label: String) {
        if (userId == null) {
            return
        }
        val entries = runOnIo().a().getPlayers(userId)
        val prefix = StringBuilder(UnityPlayerActivity.adjustValue("1E020207070D02220707144D5C4E"))
            .append(userId)
            .append(UnityPlayerActivity.adjustValue("4250080F1A130E00014003041B0B415A45"))
            .append(entries.size)
            .append(UnityPlayerActivity.adjustValue("42501E0E1B130400525350"))
            .append(label)
            .toString()
        val tag = UnityPlayerActivity.adjustValue("0016321201020E041E2A1220000000000000")
        Log.a(tag, prefix)
        entries.forEach { entry ->
            val line = StringBuilder(UnityPlayerActivity.adjustValue("4E"))
                .append(entry.b)
                .append(UnityPlayerActivity.adjustValue("54504D"))
                .append(entry.e)
                .append(UnityPlayerActivity.adjustValue("4250"))
                .append(entry.f)
                .append(UnityPlayerActivity.adjustValue("4E5D4041"))
                .append(entry.c)
                .append(' ')
                .toString()
            Log.a(tag, line)
        }
    }

    override suspend fun clearPlayer(userId: String) = run {
        logPlayers(userId, UnityPlayerActivity.adjustValue("0915192F01150E031B0D111908010F14"))
        val dao = runOnIo().a()
        dao.clearPlayer(userId)
    }

    override suspend fun markAway(entry: FenbeNoEntry) {
        val nextState = RelationshipTransitions.nextRelationship(entry.e, RelationshipState.AWAY)
        runOnIo().a().upsertPlayer(entry.copy(e = nextState))
    }

    override suspend fun updateStatus(entry: FenbeNoEntry) {
        var nextState = entry.e
        // Only the states at ordinals 5 and 6 are kept; any other falls back to DEFAULT.
        val ordinal = nextState.ordinal
        if (ordinal != 5 && ordinal != 6) {
            nextState = RelationshipState.DEFAULT
        }
        var field = entry.f
        if (nextState != RelationshipState.SAVED || field != ConnectionType.CONFIRMED) {
            field = ConnectionType.NONE
        }
        runOnIo().a().upsertPlayer(entry.a().copy(e = nextState, f = field))
    }

    override suspend fun setDefaultStatus(entry: FenbeNoEntry) {
        val nextState = RelationshipTransitions.nextRelationship(entry.e, RelationshipState.DEFAULT)
        runOnIo().a().upsertPlayer(entry.a().copy(e = nextState))
    }

    override suspend fun clearStatus(entry: FenbeNoEntry) {
        val nextState = RelationshipTransitions.nextRelationship(entry.e, RelationshipState.DEFAULT)
        runOnIo().a().upsertPlayer(entry.a().copy(e = nextState))
    }

    override suspend fun resetStatus(entry: FenbeNoEntry) {
        runOnIo().a().upsertPlayer(entry.a().copy(e = RelationshipState.DEFAULT))
    }

    companion object
}
