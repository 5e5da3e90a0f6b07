/*
 * Room DAO for social_player_table rows scoped by profile_guid. Reads build a RoomSQLiteQuery
 * through playersQuery and pass it, wrapped in a callable, to one of two runners.
 * CoroutinesRoom.execute gives a one-shot suspending read; CoroutinesRoom.createFlow gives a Flow
 * that re-runs whenever the table is invalidated. Writes use explicit transactions: deletePlayer
 * runs a compiled DELETE, and insertEntry goes through FenbeNoEntryInsertionAdapter, which reads
 * converters from this object.
 */
package app.social.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.BooleanQueryCallable
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.games.social.db.FenbeNoListCallable
import com.netflix.games.social.db.FenbeNoListCloseReleaseCallable
import com.netflix.games.social.db.FenbeNoListFinalizingCallable
import com.netflix.games.social.db.FenbeNoListReleasingCallable
import com.netflix.games.social.db.SocialDatabase
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** Room's implementation of [SocialDao] (the name SocialDatabase_Impl and the Room callables give it). */
class FenbeNoDaoImpl(
  @JvmField val _database: SocialDatabase,
) : SocialDao {
  /**
   * Exposed so FenbeNoEntryInsertionAdapter can reach JsonModelParser through the dao.
   */
  val converters = JsonModelParser
  /**
   * A single adapter is reused by every insertEntry call.
   */
  val insertionAdapter = FenbeNoEntryInsertionAdapter(this, _database)

  /**
   * Appends where to a fixed SELECT and binds each arg as a string at 1-based index i + 1. The
   * number of ? marks in where must equal args.size; queryPlayer, for example, passes two
   * placeholders and two args.
   */
  private fun playersQuery(where: String, vararg args: String) =
    RoomSQLiteQuery.acquire("SELECT * FROM social_player_table WHERE $where", args.size).apply {
      args.forEachIndexed { i, arg -> bindString(i + 1, arg) }
    }

  override suspend fun queryPlayer(profileGuid: String, ucid: String) =
    CoroutinesRoom.execute(_database, false, createCancellationSignal(),
      FenbeNoQuery(this, playersQuery("profile_guid = ? and ucid = ?", profileGuid, ucid)))

  /**
   * Relationship codes are written into the SQL as integer literals rather than bound, so codes 1
   * and 4 give "relationship in (1,4)". An empty list gives "in ()", which SQLite accepts and
   * matches no rows.
   */
  override suspend fun queryPlayers(profileGuid: String, relationships: List<ConnectionType2>) =
    CoroutinesRoom.execute(_database, false, createCancellationSignal(),
      FenbeNoListQuery(this, playersQuery(
        "profile_guid = ? and relationship in (${relationships.joinToString(",") { it.code.toString() }})", profileGuid)))

  override suspend fun getPlayers(profileGuid: String) =
    CoroutinesRoom.execute(_database, false, createCancellationSignal(),
      FenbeNoListReleasingCallable(this, playersQuery("profile_guid = ?", profileGuid)))

  /**
   * Each change to social_player_table re-runs the query and emits the full current list for that
   * one relationship code.
   */
  override fun getPlayersFlow(profileGuid: String, relationship: ConnectionType2): Flow<List<FenbeNoEntry>> =
    CoroutinesRoom.createFlow(_database, false, arrayOf("social_player_table"),
      FenbeNoListCallable(this, playersQuery("profile_guid = ? and relationship = ${relationship.code}", profileGuid)))

  /**
   * Matches the two unseen notification states that RelationshipResolver assigns to new requests
   * and new friends; both notification methods share this query.
   */
  private fun notificationsQuery(profileGuid: String) = playersQuery(
    "profile_guid = ? and notification_state in (${ConnectionType.REQUEST_UNSEEN.code},${ConnectionType.FRIEND_UNSEEN.code})", profileGuid)

  override suspend fun getNotificationsInternal(profileGuid: String) =
    CoroutinesRoom.execute(_database, false, createCancellationSignal(),
      FenbeNoListCloseReleaseCallable(this, notificationsQuery(profileGuid)))

  override fun getNotificationsInternalFlow(profileGuid: String): Flow<List<FenbeNoEntry>> =
    CoroutinesRoom.createFlow(_database, false, arrayOf("social_player_table"),
      FenbeNoListFinalizingCallable(this, notificationsQuery(profileGuid)))

  /**
   * EXISTS scans the whole table regardless of profile_guid, so it needs zero bind args.
   */
  override suspend fun hasAnySocialPlayers() =
    CoroutinesRoom.execute(_database, false, createCancellationSignal(),
      BooleanQueryCallable(this, RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM social_player_table)", 0)))

  override suspend fun deletePlayer(profileGuid: String, ucid: String) {
    // Passing true runs the callable inside Room's transaction context. setTransactionSuccessful
    // must run before endTransaction, or the delete is rolled back.
    CoroutinesRoom.execute(_database, true, Callable {
      val statement = _database.compileStatement("DELETE FROM social_player_table WHERE profile_guid = ? and ucid = ?")
      statement.bindString(1, profileGuid)
      statement.bindString(2, ucid)
      _database.beginTransaction()
      try { statement.executeUpdateDelete(); _database.setTransactionSuccessful() }
      finally { _database.endTransaction() }
    })
  }

  /**
   * This is a blocking insert. assertNotSuspendingTransaction fails if it is called from inside a
   * Room suspending transaction. If bind throws, for example on an unsupported presence,
   * endTransaction in finally rolls the insert back.
   */
  override fun insertEntry(entry: FenbeNoEntry) {
    _database.assertNotSuspendingTransaction()
    _database.beginTransaction()
    try { insertionAdapter.insert(entry); _database.setTransactionSuccessful() }
    finally { _database.endTransaction() }
  }

  companion object {
    /**
     * Reverses the presence strings written by FenbeNoEntryInsertionAdapter.bind. Any other stored
     * string throws IllegalArgumentException with the input appended.
     */
    @JvmStatic
    fun parsePresenceStatus(context: FenbeNoDaoImpl, input: String) =
      when (input) {
        UnityPlayerActivity.adjustValue("213E21282024") -> PresenceStatus.ONLINE
        UnityPlayerActivity.adjustValue("21362B2D272F22") -> PresenceStatus.OFFLINE
        else -> throw IllegalArgumentException(UnityPlayerActivity.adjustValue("2D1103461A41040A1C18151F154E170609070B50190E4E0409101F4250180F050F08121C4E060C0D1B045D45") + input)
      }
  }
}
