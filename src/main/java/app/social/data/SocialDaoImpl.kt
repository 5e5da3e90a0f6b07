package app.social.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.room.withTransaction

import app.graphql3.PresenceInfo2

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.games.social.db.SocialTransactions
import com.unity3d.player.UnityPlayerActivity

class SocialDaoImpl(
  val database: SocialDatabase,
) : SocialDao {
  val converters = JsonModelParser()
  val insertionAdapter = FenbeNoEntryInsertionAdapter(this, database)

  override suspend fun queryPlayer(ownerId: String, playerId: String) =
    RoomSQLiteQuery.acquire(UnityPlayerActivity.adjustValue("3D3521242D35474F522822222C4E1208061B0F1C321102001E000031040C03020447323A2B2228411E1308031B021532061B0803454F4E4F4D00000547101107144D5C4E5E"), 2).apply {
      bindString(1, ownerId)
      bindString(2, playerId)
    }.let { query ->
      CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), FenbeNoQuery(this, query))
    }
  override suspend fun syncInTransaction(presence: PresenceInfo2, coroutineScope: SocialEventHandler) =
    database.withTransaction { SocialTransactions.syncPresence(this, presence, coroutineScope) }
  override suspend fun replaceInTransaction(ownerId: String?, entries: List<FenbeNoEntry>, coroutineScope: SocialEventHandler, relationship: ConnectionType2) =
    database.withTransaction { SocialTransactions.replaceEntries(this, ownerId, entries, coroutineScope, relationship) }
  override suspend fun updateEntriesInTransaction(ownerId: String, entries: List<FenbeNoEntry>, coroutineScope: SocialEventHandler) =
    database.withTransaction { SocialTransactions.updateEntries(this, ownerId, entries, coroutineScope) }
  override suspend fun updatePresenceInTransaction(
    ownerId: String,
    playerId: String,
    presenceStatus: PresenceStatus?,
    statusTime: Long?,
    appId: Int?,
    coroutineScope: SocialEventHandler,
  ) =
    database.withTransaction {
      SocialTransactions.updatePresence(this, ownerId, playerId, presenceStatus, statusTime, appId, coroutineScope)
    }
  override suspend fun updateRelationshipInTransaction(
    ownerId: String,
    playerId: String,
    relationship: ConnectionType2,
    coroutineScope: SocialEventHandler,
  ) =
    database.withTransaction { SocialTransactions.updateRelationship(this, ownerId, playerId, relationship, coroutineScope) }

  override fun insertEntry(entry: FenbeNoEntry) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try { insertionAdapter.insert(entry); database.setTransactionSuccessful() }
    finally { database.endTransaction() }
  }

  companion object {
    @JvmStatic
    fun parsePresenceStatus(context: SocialDaoImpl, input: String) =
      when (input) {
        UnityPlayerActivity.adjustValue("213E21282024") -> PresenceStatus.ONLINE
        UnityPlayerActivity.adjustValue("21362B2D272F22") -> PresenceStatus.OFFLINE
        else -> throw IllegalArgumentException(UnityPlayerActivity.adjustValue("2D1103461A41040A1C18151F154E170609070B50190E4E0409101F4250180F050F08121C4E060C0D1B045D45") + input)
      }
  }
}
