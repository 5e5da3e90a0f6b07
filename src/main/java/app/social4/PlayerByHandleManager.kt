/*
 * Looks up one player by name handle for the current profile. On the IO dispatcher it builds a
 * PresenceUpdater over the query runner's repository, stores the returned row, and maps it to a
 * FenbeNo. Error codes tell the failures apart: -3 for no profile guid, -2 for no repository, and
 * -1 when there is neither data nor error.
 */
package app.social4

import android.content.Context
import app.graphql3.GraphQlDataSource
import app.graphql3.GraphQlQueryRunner
import app.graphql3.PresenceUpdater
import app.social.data.SocialRepository
import app.social.model.FenbeNo
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Retrieves a player by their name handle.
 */
class PlayerByHandleManager(
    context: Context,
    @JvmField val userAgent: UserAgent?,
    @JvmField val store: SocialRepository,
    dataSource: GraphQlQueryRunner
) {
    @JvmField
    val dataSource: GraphQlDataSource = dataSource

    suspend fun fetchPlayerByHandle(nameHandle: String): NetflixResult<FenbeNo> {
        val profileGuid = userAgent?.currentProfileGuid
        if (profileGuid != null) {
            return withContext(Dispatchers.IO) {
                // The cast always holds because the constructor accepts only a GraphQlQueryRunner.
                // A null repository yields code -2 with no message, and the store write is
                // skipped.
                val presenceResult = (dataSource as GraphQlQueryRunner).repository?.let { repository ->
                    PresenceUpdater(repository, profileGuid, nameHandle).fetchPresence()
                } ?: NetflixResult.withError(-2, null)
                // Saved before mapping, so a found player is cached in the store whatever the
                // caller does next.
                presenceResult.data?.let { store.insertPlayers(FriendMapper.toEntry(it)) }
                presenceResult.data?.let { NetflixResult.withData(FriendMapper.toFriend(it)) }
                    ?: presenceResult.error?.let { NetflixResult.withError(it.code, it.message) }
                    ?: NetflixResult.withError(-1,
                        UnityPlayerActivity.adjustValue("3B1E060F01160945171C020213"))
            }
        } else {
            Log.c(UnityPlayerActivity.adjustValue("210008130F150E0A1C29151928000208081B0017240F1808130001"), "Profile guid not found when attempting to get the player by handle")
            return NetflixResult.withError(
                -3,
                UnityPlayerActivity.adjustValue("3E020207070D0245151B190941000E13451401050305")
            )
        }
    }
}
