package app.social.data

import com.netflix.games.social.db.FenbeNoEntry
import kotlinx.coroutines.flow.Flow

/** The queries of `social_player_table` that the social repository and its transactions run. */
interface SocialDao {
    fun insertEntry(entry: FenbeNoEntry)

    suspend fun queryPlayer(profileGuid: String, ucid: String): FenbeNoEntry?

    suspend fun queryPlayers(profileGuid: String, relationships: List<ConnectionType2>): List<FenbeNoEntry>

    suspend fun getPlayers(profileGuid: String): List<FenbeNoEntry>

    fun getPlayersFlow(profileGuid: String, relationship: ConnectionType2): Flow<List<FenbeNoEntry>>

    suspend fun hasAnySocialPlayers(): Boolean

    suspend fun deletePlayer(profileGuid: String, ucid: String)

    // The profile's players with a notification not yet shown (an invitation received, a new friend).
    suspend fun getNotificationsInternal(profileGuid: String): List<FenbeNoEntry>

    fun getNotificationsInternalFlow(profileGuid: String): Flow<List<FenbeNoEntry>>
}
