/*
 * Stores one profile's player entries in a Room database and exposes suspend reads and writes and
 * Flows over them. Every call gets the database from runOnIo, which switches to the IO dispatcher
 * before opening it. Presence, relationship, sync and status writes run inside a Room transaction
 * and pass eventHandler to the matching helper functions. Single-entry relationship changes copy
 * the entry with a new relationship and insert it back. Observing methods start from a flow built
 * by EmitSocialDaoLambda and flatMapConcat it into a DAO query flow for the given user.
 */
package app.social.data

import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction
import com.netflix.games.social.db.observeSocialPlayers
import com.netflix.games.social.db.syncPresence
import com.netflix.games.social.db.syncPresences
import com.netflix.games.social.db.updatePresence
import com.netflix.games.social.db.updateRelationship
import com.netflix.games.social.db.getNotificationStatusKeys
import com.netflix.games.social.db.observeNotificationStatusKeys
import com.netflix.games.social.db.updateStatuses
import app.social5.StatusKey
import crypto.DatabaseKeyProvider
import app.social.SocialEventDispatcher
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.Dispatchers
import app.social.model.FenbeNo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.social.data.runOnIo as openDatabase

/**
 * Both constructor parameters are kept. context builds the database and the key provider, and
 * eventDispatcher is stored only as its SocialEventHandler interface.
 */
class SocialRepository(
    @PublishedApi internal val context: Context,
    eventDispatcher: SocialEventDispatcher
) {

    /**
     * Passed into each transactional helper below so the helper can report the changes it makes.
     */
    private val eventHandler: SocialEventHandler = eventDispatcher
    /**
     * Built from the context and a fixed string. createDatabase hands it the Room builder to
     * configure before building.
     */
    @PublishedApi internal val keyProvider = DatabaseKeyProvider(
        context,
        UnityPlayerActivity.adjustValue("1D1F0E080F0D380110311503021C1817111B011E320A0B18")
    )
    @PublishedApi internal var database: SocialDatabase? = null
    @PublishedApi internal val mutex = Mutex()

    /**
     * Builds the database under a fixed name, with the builder first configured by keyProvider and
     * then given the migrations from SocialDaoHolder.cache. Because of
     * fallbackToDestructiveMigration, Room drops and recreates the tables when no migration path
     * matches, and every stored player is lost.
     */
    @PublishedApi internal fun createDatabase(context: Context): SocialDatabase {
        val builder = Room.databaseBuilder(
            context,
            SocialDatabase::class.java,
            UnityPlayerActivity.adjustValue("1D1F0E080F0D380110")
        )
        return keyProvider.configure(builder)
            .addMigrations(SocialDaoHolder.cache)
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * nextRelationship derives the new relationship from the entry's current one and FRIEND. Every
     * other field of the entry is written back unchanged.
     */
    suspend fun savePlayer(entry: FenbeNoEntry) {
        val nextState = nextRelationship(entry.relationship, ConnectionType2.FRIEND)
        runOnIo().getFenbeNoDao().insertEntry(entry.copy(relationship = nextState))
    }

    /**
     * Runs the presence helper inside a transaction, so its reads and writes commit together. If
     * the helper throws, Room rolls them all back. code may be null.
     */
    suspend fun updatePresence(
        userId: String,
        playerId: String,
        status: PresenceStatus,
        timestamp: Long,
        code: Int?
    ) = runOnIo().let { db -> db.withTransaction { updatePresence(db.getFenbeNoDao(), userId, playerId, status, timestamp, code, eventHandler) } }

    suspend fun getPlayer(userId: String, playerId: String) =
        runOnIo().getFenbeNoDao().queryPlayer(userId, playerId)

    suspend fun updateRelationship(userId: String, playerId: String, relationship: ConnectionType2) =
        runOnIo().let { db -> db.withTransaction { updateRelationship(db.getFenbeNoDao(), userId, playerId, relationship, eventHandler) } }

    /**
     * The whole list is synced in one transaction, so an exception inside syncPresences leaves
     * none of the entries applied.
     */
    suspend fun syncPlayers(userId: String, entries: List<FenbeNoEntry>, relationship: ConnectionType2) {
        runOnIo().let { db -> db.withTransaction { syncPresences(db.getFenbeNoDao(), userId, entries, eventHandler, relationship) } }
    }

    /**
     * Makes the same DAO call as getPlayers(userId), but returns the raw entries without mapping
     * them.
     */
    suspend fun findPlayer(key: String): List<FenbeNoEntry> {
        return runOnIo().getFenbeNoDao().getPlayers(key)
    }

    // Opened once under the lock by ConfigFetchCoroutine's runOnIo (anew when its key is lost), on the IO dispatcher
    suspend fun runOnIo(): SocialDatabase = withContext(Dispatchers.IO) { openDatabase() }

    /**
     * Syncs a single entry through syncPresence in its own transaction.
     */
    suspend fun insertPlayers(info: FenbeNoEntry) {
        runOnIo().let { db -> db.withTransaction { syncPresence(db.getFenbeNoDao(), info, eventHandler) } }
    }

    // Removes the player from the profile's entries; the removed entry, if there was one.
    suspend fun removeEntry(userId: String, playerId: String): FenbeNoEntry? {
        // The lookup and the delete run outside a transaction. When no entry exists, the result is
        // null and no delete is issued.
        val dao = runOnIo().getFenbeNoDao()
        return dao.queryPlayer(userId, playerId)?.also { dao.deletePlayer(userId, playerId) }
    }

    // The profile's players of every relationship, read again on each change.
    fun observePlayers(userId: String): Flow<List<FenbeNo>> =
        combine(ConnectionType2.values().map { observePlayersByStatus(userId, it) }) { lists -> lists.flatMap { it.map(::toFenbeNo) } }

    /**
     * Reads once and converts each entry to FenbeNo with toFenbeNo.
     */
    suspend fun getPlayers(userId: String): List<FenbeNo> = runOnIo().getFenbeNoDao().getPlayers(userId).map(::toFenbeNo)

    // The players' notifications were shown: an invitation's or a new friend's unseen state becomes seen.
    suspend fun notifyPlayers(userId: String, players: List<FenbeNo>?) {
        // Opens the database once for the whole list. Each write after that is separate, so an
        // exception partway through leaves earlier entries already updated.
        val dao = runOnIo().getFenbeNoDao()
        // A null list or an empty list writes nothing. A player with no stored entry is skipped.
        players?.forEach { player ->
            val entry = dao.queryPlayer(userId, player.id) ?: return@forEach
            // Example: an entry whose state is REQUEST_UNSEEN is stored again as REQUEST_SEEN. An
            // entry in any state other than the two unseen ones is left alone, and nothing is
            // written for it.
            val seen = when (entry.notificationState) {
                ConnectionType.REQUEST_UNSEEN -> ConnectionType.REQUEST_SEEN
                ConnectionType.FRIEND_UNSEEN -> ConnectionType.FRIEND_SEEN
                else -> return@forEach
            }
            dao.insertEntry(entry.copy(notificationState = seen))
        }
    }

    // The players whose notification (an invitation received, a new friend) is not yet shown, as status keys.
    suspend fun getNotificationStatusKeys(userId: String): List<StatusKey> =
        getNotificationStatusKeys(runOnIo().getFenbeNoDao(), userId)

    /**
     * flatMapConcat collects the query flow for userId to its end before it moves on to the next
     * upstream value.
     */
    fun observeNotificationStatusKeys(userId: String): Flow<List<StatusKey>> =
        flow { EmitSocialDaoLambda(this@SocialRepository)(this) }.flatMapConcat(DaoQueryFlowLambda(userId)::invoke)

    suspend fun updateStatuses(userId: String, keys: List<StatusKey>) =
        runOnIo().let { db -> db.withTransaction { updateStatuses(db.getFenbeNoDao(), userId, keys, eventHandler) } }

    /**
     * Works like observeNotificationStatusKeys, but the query is restricted to a single
     * relationship. observePlayers combines one of these flows for each ConnectionType2 value.
     */
    fun observePlayersByStatus(userId: String, relationship: ConnectionType2) =
        flow { EmitSocialDaoLambda(this@SocialRepository)(this) }.flatMapConcat(DaoQueryWithListFlowLambda(userId, relationship)::invoke)

    /**
     * Sets BLOCKED directly, without going through nextRelationship, so the previous relationship
     * plays no part.
     */
    suspend fun markOffline(entry: FenbeNoEntry) {
        runOnIo().getFenbeNoDao().insertEntry(entry.copy(relationship = ConnectionType2.BLOCKED))
    }

    /**
     * A null userId returns before the database is opened.
     */
    suspend fun logPlayers(userId: String?, label: String) {
        if (userId == null) {
            return
        }
        val entries = runOnIo().getFenbeNoDao().getPlayers(userId)
        // Logs one header line with the user, the entry count and the label, then one line per
        // entry with its ucid, handle, relationship and notification state, all under the same tag
        // through Log.a.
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
                .append(entry.ucid)
                .append(UnityPlayerActivity.adjustValue("54504D"))
                .append(entry.handle)
                .append(UnityPlayerActivity.adjustValue("4250"))
                .append(entry.relationship)
                .append(UnityPlayerActivity.adjustValue("4E5D4041"))
                .append(entry.notificationState)
                .append(' ')
                .toString()
            Log.a(tag, line)
        }
    }

    /**
     * Logs the profile's entries under a fixed label, then reads them again and returns them as
     * FenbeNoEntry values.
     */
    suspend fun clearPlayer(userId: String) = run {
        logPlayers(userId, UnityPlayerActivity.adjustValue("0915192F01150E031B0D111908010F14"))
        runOnIo().getFenbeNoDao().getPlayers(userId)
    }

    /**
     * Same pattern as savePlayer, with INVITE_SENT as the target that nextRelationship combines
     * with the current relationship.
     */
    suspend fun markAway(entry: FenbeNoEntry) {
        val nextState = nextRelationship(entry.relationship, ConnectionType2.INVITE_SENT)
        runOnIo().getFenbeNoDao().insertEntry(entry.copy(relationship = nextState))
    }

    suspend fun updateStatus(entry: FenbeNoEntry) {
        var nextState = entry.relationship
        // Only the states at ordinals 5 and 6 are kept; any other falls back to DEFAULT.
        val ordinal = nextState.ordinal
        if (ordinal != 5 && ordinal != 6) {
            // Here the fallback is NOT_CONNECTED.
            nextState = ConnectionType2.NOT_CONNECTED
        }
        // The notification state survives only when the result is FRIEND together with
        // FRIEND_SEEN. For example, FRIEND with FRIEND_UNSEEN becomes NONE, and a relationship
        // reset to NOT_CONNECTED also clears the notification state to NONE.
        var field = entry.notificationState
        if (nextState != ConnectionType2.FRIEND || field != ConnectionType.FRIEND_SEEN) {
            field = ConnectionType.NONE
        }
        runOnIo().getFenbeNoDao().insertEntry(entry.copy(relationship = nextState, notificationState = field))
    }

    /**
     * setDefaultStatus and clearStatus are identical. Both combine the current relationship with
     * NOT_CONNECTED through nextRelationship.
     */
    suspend fun setDefaultStatus(entry: FenbeNoEntry) {
        val nextState = nextRelationship(entry.relationship, ConnectionType2.NOT_CONNECTED)
        runOnIo().getFenbeNoDao().insertEntry(entry.copy(relationship = nextState))
    }

    suspend fun clearStatus(entry: FenbeNoEntry) {
        val nextState = nextRelationship(entry.relationship, ConnectionType2.NOT_CONNECTED)
        runOnIo().getFenbeNoDao().insertEntry(entry.copy(relationship = nextState))
    }

    /**
     * Unlike clearStatus, this method sets NOT_CONNECTED whatever the current relationship is.
     */
    suspend fun resetStatus(entry: FenbeNoEntry) {
        runOnIo().getFenbeNoDao().insertEntry(entry.copy(relationship = ConnectionType2.NOT_CONNECTED))
    }

    companion object
}
