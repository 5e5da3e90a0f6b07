/*
 * Serves the current profile's incoming invites, and both entry points do nothing useful until
 * userAgent yields a profile guid. refreshInvites hands the work to one InviteService shared by
 * every manager and returns at once. fetchIncomingInvites suspends on the IO dispatcher and
 * returns the lookup's result.
 */
package app.social4

import android.content.Context
import app.graphql3.GraphQlDataSource
import app.graphql3.GraphQlQueryRunner
import app.social.data.SocialRepository
import app.social.model.FenbeNo
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manager for the current profile's incoming invites.
 *
 * Refreshing the invites is delegated to [InviteService].
 */
class InviteManager(
    @JvmField val context: Context,
    @JvmField val userAgent: UserAgent?,
    @JvmField val store: SocialRepository,
    dataSource: GraphQlQueryRunner,

) {
    /**
     * Stored under the wider GraphQlDataSource type, although the constructor accepts only a
     * GraphQlQueryRunner.
     */
    @JvmField
    val dataSource: GraphQlDataSource = dataSource

    companion object {

        /**
         * Lives in the companion, so there is one per class rather than one per manager, and all
         * managers share it.
         */
        @JvmField
        val instance = InviteService(null)

    }

    fun refreshInvites() {
        val profileGuid = userAgent?.currentProfileGuid
        if (profileGuid != null) {
            // Fire-and-forget: the caller gets no result or error back, and a missing profile guid
            // skips the launch entirely.
            CoroutineScope(Dispatchers.IO).launch {

                instance.fetchInvites(profileGuid, context, store, dataSource)
            }
        }
    }


    suspend fun fetchIncomingInvites(): NetflixResult<List<FenbeNo>> {
        val profileGuid = userAgent?.currentProfileGuid
        if (profileGuid != null) {
            return withContext(Dispatchers.IO) {

                incomingInvitesLookup(this@InviteManager, profileGuid)
            }
        } else {
            Log.c(
                UnityPlayerActivity.adjustValue("210008130F150E0A1C29151928000208081B0017240F1808130001"),
                "Profile guid not found when attempting to get incoming invites"
            )
            // Code -3 marks a missing profile guid, the same code the other managers here use.
            return NetflixResult.withError(
                -3,
                UnityPlayerActivity.adjustValue("3E020207070D0245151B190941000E13451401050305")
            )
        }
    }

}
