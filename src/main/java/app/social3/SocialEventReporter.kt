/*
 * Reports social activity as CL events through Logger: the start and end of friend listing and
 * presence lookups, plus a snapshot of the local social DB. Every event carries the current
 * gameplay session id. End events also carry network availability, read from the stored context,
 * and the error code and message derived from the result. The companion's toModelPresence converts
 * platform presence into the CL model and is used by both the DB summary and the presence end
 * event.
 */
package app.social3

import android.content.Context
import app.social.data.ConnectionType2
import zenvadex.slot.SharedInstances
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialGetPresenceEnd
import com.netflix.cl.model.event.discrete.game.SocialGetPresenceStart
import com.netflix.cl.model.event.discrete.game.SocialListFriendsStart
import com.netflix.cl.model.event.discrete.game.SocialListFriendsEnd
import com.netflix.cl.model.event.discrete.game.SummarizeSocialDB
import com.netflix.cl.model.game.FriendshipStatus
import com.netflix.cl.model.game.PresenceStatus
import com.netflix.cl.model.game.SocialDbRecord
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.unity3d.player.UnityPlayerActivity
import org.json.JSONException
import org.json.JSONObject

class SocialEventReporter(
    val context: Context,
) : SocialClient {

    override fun logListFriendsStart(requestId: String) {
        Logger.logEvent(SocialListFriendsStart(requestId, NetflixPlatformProvider.getGamePlaySessionId()))
    }

    override fun logGetPresenceStart(playerIds: List<String>, requestId: String) {
        Logger.logEvent(SocialGetPresenceStart(playerIds.toTypedArray(), requestId, NetflixPlatformProvider.getGamePlaySessionId()))
    }

    override fun logListFriendsEnd(
        loadResultInt: Long,
        result: NetflixResult<*>,
        topActivity: String?,
    ) {
        // Null data yields an empty friend array rather than failing, so an error result still
        // logs an end event.
        val success = result.data as Iterable<Profile>? ?: emptyList()
        // Only each profile's playerId is logged, in the order the result lists them.
        val friends = success.map { it.playerId }.toTypedArray()
        val error = result.error

        val end = SocialListFriendsEnd(
            friends,
            null,
            SharedInstances.instance.isNetworkUnavailable(context),
            1L,
            SharedInstances.instance.errorCodeToString(error),
            SharedInstances.instance.errorCodeToMessage(error),
            loadResultInt,
            topActivity,
            NetflixPlatformProvider.getGamePlaySessionId()
        )

        Logger.logEvent(end)
    }

    // Logs a summary of the local social DB entries as a CL event
    fun logSocialDbSummary(result: List<FenbeNoEntry>) {
        val playerRecords = result.map { profile ->
            val relationship = when (profile.relationship) {
                // Suggested and unknown links count as not connected; the when is an expression
                // with no else, so any new ConnectionType2 constant must be mapped here before the
                // code compiles.
                ConnectionType2.NOT_CONNECTED,
                ConnectionType2.SUGGESTED,
                ConnectionType2.UNKNOWN -> FriendshipStatus.notConnected

                ConnectionType2.INVITE_SENT -> FriendshipStatus.inviteSent
                ConnectionType2.INVITE_RECEIVED -> FriendshipStatus.inviteReceived

                ConnectionType2.FRIEND -> FriendshipStatus.connected
                ConnectionType2.BLOCKED -> FriendshipStatus.blocked
            }

            val status = profile.presence.toModelPresence()

            SocialDbRecord(
                profile.profileGuid,
                relationship,
                profile.handle,
                status,
                profile.ucid
            )
        }.toTypedArray()

        val event = SummarizeSocialDB(
            playerRecords,
            NetflixPlatformProvider.getGamePlaySessionId()
        )

        Logger.logEvent(event)
    }

    override fun logGetPresenceEnd(duration: Long, result: NetflixResult<*>, pageName: String?) {
        // Data is read as a map from player id to presence result, and null data logs an empty
        // object.
        val presenceResult = result.data as Map<String, PresenceInfoResult>? ?: emptyMap<String, PresenceInfoResult>()
        val jsonArray = JSONObject()
        try {
            for ((key, presenceInfoResult) in presenceResult.entries) {
                val presence = presenceInfoResult.presence
                // A null presence or null status maps to notAvailable through toModelPresence, so
                // every key gets a value.
                jsonArray.putOpt(key, presence?.status.toModelPresence())
            }
        } catch (e: JSONException) {
            Log.b(UnityPlayerActivity.adjustValue(""), "Could not build json object", arrayOf(e))
        }
        val end = SocialGetPresenceEnd(
            jsonArray,
            null,
            SharedInstances.instance.isNetworkUnavailable(
                context
            ),
            1L,
            SharedInstances.instance.errorCodeToString(
                result.error
            ),
            SharedInstances.instance.errorCodeToMessage(
                result.error
            ),
            duration,
            pageName,
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        Logger.logEvent(end)
    }

    companion object {

        fun com.netflix.games.social.PresenceStatus?.toModelPresence(): PresenceStatus {
            // Only ONLINE maps to online; every other status, and null, becomes notAvailable.
            val status = when (this) {
                com.netflix.games.social.PresenceStatus.ONLINE -> PresenceStatus.online
                else -> PresenceStatus.notAvailable
            }
            return status
        }
    }
}
