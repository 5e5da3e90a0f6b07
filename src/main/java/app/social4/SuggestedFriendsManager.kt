/*
 * Loads the current profile's friend list through a FriendListLoader on the IO dispatcher. It
 * syncs the list into the store under the SUGGESTED connection type and returns it as FenbeNos.
 * Failure codes are -3 without a profile guid and -2 without a repository, and
 * FriendMapper.mapResult supplies -1 when the result has neither data nor error.
 */
package app.social4

import android.content.Context
import app.graphql3.FriendListLoader
import app.graphql3.GraphQlDataSource
import app.graphql3.GraphQlQueryRunner
import app.social.data.ConnectionType2
import app.social.data.SocialRepository
import app.social.model.FenbeNo
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches and manages suggested friends for the user.
 */
class SuggestedFriendsManager(
    context: Context,
    @JvmField val userAgent: UserAgent?,
    @JvmField val store: SocialRepository,
    dataSource: GraphQlQueryRunner
) {
    @JvmField
    val dataSource: GraphQlDataSource = dataSource

    suspend fun fetchSuggestedFriends(): NetflixResult<List<FenbeNo>> {
        val profileGuid = userAgent?.currentProfileGuid
        if (profileGuid != null) {
            return withContext(Dispatchers.IO) {
                val friendsResult = (dataSource as GraphQlQueryRunner).repository?.let { repository ->
                    FriendListLoader(repository, profileGuid)
                        .loadFriends()
                } ?: NetflixResult.withError(-2, null)
                // Kept as suggestions (ReceivedRequest stands nowhere; the suggestions' observers read SUGGESTED)
                friendsResult.data?.let {
                    // Every loaded entry is synced, including those without a handle or avatar.
                    // With three entries, one lacking an avatar, the store gets three rows while
                    // the caller gets two.
                    store.syncPlayers(profileGuid, it.map(FriendMapper::toEntry), ConnectionType2.SUGGESTED)
                }
                // On error the store is left untouched, and the error code and message pass
                // through to the caller.
                FriendMapper.mapResult(friendsResult)
            }
        } else {
            Log.c(UnityPlayerActivity.adjustValue("210008130F150E0A1C291519321B060000011A1509271C08020B161D"), "Profile guid not found when attempting to get suggested friends")
            return NetflixResult.withError(
                -3,
                UnityPlayerActivity.adjustValue("3E020207070D0245151B190941000E13451401050305")
            )
        }
    }
}
