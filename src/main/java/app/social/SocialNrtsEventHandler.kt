/*
 * Routes social push events by topic once init has supplied the user agent, the social repository
 * and the sync service. onNrtsEvent parses each event's JSON into NrtsEventData and checks that
 * the event targets the current profile's ucid. It then matches the topic string against NrtsTopic
 * names and calls the handler for that topic. Handlers that do work launch a coroutine in a new
 * scope and either update the repository or have the sync service fetch or resync players. Events
 * that arrive before init, echo topics, events without both ids and events for other profiles are
 * dropped.
 */
package app.social

import android.content.Context
import app.base.NrtsTopicEvent
import app.base.ServiceProvider
import app.social.data.SocialRepository
import app.brimemex.BrimeMexBridge
import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SocialNrtsEventHandler @JvmOverloads constructor(
    private val appContext: Context,
    private val coroutineScope: CoroutineDispatcher = Dispatchers.IO,
) : SocialEventHandler2 {
    /**
     * These three stay null until init sets them; handlers reach them through safe calls.
     */
    var userAgent: UserAgent? = null
    var socialDatabase: SocialRepository? = null
    var syncService: SocialSyncService? = null
    var initialized = false

    private val brimeMexBridge: BrimeMexBridge by lazy {
        BrimeMexViewProvider.provideWebView(appContext)
    }

    /** Hands the handler the user, the social database and the social agent that syncs; pushes are handled from now. */
    fun init(userAgent: UserAgent, socialDatabase: SocialRepository, syncService: SocialSyncService) {
        this.userAgent = userAgent
        this.socialDatabase = socialDatabase
        this.syncService = syncService
        // Set only here; until then onNrtsEvent logs and discards every event.
        initialized = true
    }

    override fun onNrtsEvent(topic: String, event: ServiceProvider) {
        if (!initialized) {
            Log.c("nf_SocialNrtsEventHandlerImpl", "Not initialized,$topic, $event")
            return
        }
        // Topics containing this marker are skipped before any parsing.
        if (topic.contains("ngp-sdk-echo")) {
            return
        }
        // A null result, from a non-topic event or a missing targetPlayerId or playerId, ends
        // handling here.
        getNrtsEventData(event, topic)?.let { nrtsEventData ->
            val nrtsTopic = NrtsTopic.values().firstOrNull { topic.contains(it.topicName) }
            // Without a current profile the event is dropped with no log.
            val currentProfile = userAgent?.currentProfile ?: return
            // Events go on only if targetPlayerId equals this profile's ucid; the handlers then
            // receive the profile GUID, not the ucid, as the owning profile.
            if (currentProfile.ucid != nrtsEventData.targetPlayerId) {
                Log.a("nf_SocialNrtsEventHandlerImpl", "got nrtsEvent for wrong profile")
                return
            }
            when (nrtsTopic) {
                NrtsTopic.INVITE_RECEIVED -> {
                    handleInviteReceivedEvent(
                        currentProfile.profileGuid,
                        nrtsTopic,
                        event,
                        nrtsEventData
                    )
                }
                NrtsTopic.INVITE_ACCEPTED -> {
                    handleInviteAcceptedEvent(
                        currentProfile.profileGuid,
                        nrtsTopic,
                        event,
                        nrtsEventData
                    )
                }
                NrtsTopic.INVITE_WITHDRAWN -> {
                    handleInviteWithdrawnEvent(
                        currentProfile.profileGuid,
                        nrtsTopic,
                        event,
                        nrtsEventData
                    )
                }
                NrtsTopic.BLOCK -> {
                    handleBlockedEvent(
                        currentProfile.profileGuid,
                        nrtsTopic,
                        event,
                        nrtsEventData
                    )
                }
                NrtsTopic.UNBLOCK -> {
                    handleUnblockedEvent(
                        currentProfile.profileGuid,
                        nrtsTopic,
                        event,
                        nrtsEventData
                    )
                }
                NrtsTopic.FRIENDSHIP_REMOVED -> {
                    handleFriendshipRemovedEvent(
                        currentProfile.profileGuid,
                        nrtsTopic,
                        event,
                        nrtsEventData
                    )
                }
                NrtsTopic.PRESENCE -> {
                    handlePresenceEvent(
                        currentProfile.profileGuid,
                        nrtsTopic,
                        event,
                        nrtsEventData
                    )
                }
                else -> Log.f(
                    "nf_SocialNrtsEventHandlerImpl",
                    "Unhandled topic: $nrtsTopic, $nrtsEventData"
                )
            }
        }
    }

    /**
     * Stores the pushed presence state and game for the sending player under the owning profile.
     * When updatePresence gives null, the player is fetched through the sync service instead.
     */
    private fun handlePresenceEvent(
        owningProfileId: String,
        nrtsTopic: NrtsTopic,
        nrtsEvent: ServiceProvider,
        nrtsEventData: NrtsEventData
    ) {
        // The cast holds because getNrtsEventData returns data only for an NrtsTopicEvent.
        Log.a("nf_SocialNrtsEventHandlerImpl", "handlePresenceEvent: topicData: ${nrtsEvent as NrtsTopicEvent}, eventData: ${nrtsEventData}")
        // Any value other than exactly ONLINE, a missing key included, maps to OFFLINE.
        val presenceStatus = if ((nrtsEvent.data.json.optString("presenceState")) == "ONLINE") PresenceStatus.ONLINE else PresenceStatus.OFFLINE
        // optInt yields 0 when gameId is missing or is not a number.
        val gameId = nrtsEvent.data.json.optInt("gameId")
        val scope = CoroutineScope(coroutineScope)
        scope.launch {
            // Player not stored locally: fetch it from the service instead
            if (socialDatabase?.updatePresence(
                    owningProfileId,
                    nrtsEventData.playerId,
                    presenceStatus,
                    nrtsEventData.updatedAt,
                    gameId
                ) == null) {
                // This branch is also taken when socialDatabase is null; with no syncService the
                // update is dropped.
                syncService?.let {
                    it.fetchMyFriend(nrtsEventData.playerId)
                }
            }
        }
    }

    private fun handleFriendshipRemovedEvent(owningProfileId: String, nrtsTopic: NrtsTopic, nrtsEvent: ServiceProvider, nrtsEventData: NrtsEventData) {
        Log.a("nf_SocialNrtsEventHandlerImpl", "handleFriendshipRemovedEvent: socialEvent: $nrtsTopic, eventData: $nrtsEventData")

        val scope = CoroutineScope(coroutineScope)
        // The push's closure (RemoveFriendLambda) fetches the player, then drops it (the sync service's removePlayer)
        scope.launch {
            RemoveFriendLambda(this@SocialNrtsEventHandler, nrtsEventData, owningProfileId)(this)
        }
    }

    private fun handleInviteWithdrawnEvent(owningProfileId: String, nrtsTopic: NrtsTopic, nrtsEvent: ServiceProvider, nrtsEventData: NrtsEventData) {
        Log.a("nf_SocialNrtsEventHandlerImpl", "todo handleInviteWithdrawnEvent: $nrtsEventData")
    }

    private fun handleInviteReceivedEvent(owningProfileId: String, nrtsTopic: NrtsTopic, nrtsEvent: ServiceProvider, nrtsEventData: NrtsEventData) {
        Log.a("nf_SocialNrtsEventHandlerImpl", "handleInviteReceivedEvent: socialEvent: $nrtsTopic, eventData: $nrtsEventData")
        val scope = CoroutineScope(coroutineScope)
        scope.launch {
            // The inviting playerId goes first and the owning profile GUID second; a null
            // syncService skips the call.
            syncService?.findOneThenSyncAll(nrtsEventData.playerId, owningProfileId)
        }
    }

    private fun handleInviteAcceptedEvent(owningProfileId: String, nrtsTopic: NrtsTopic, nrtsEvent: ServiceProvider, nrtsEventData: NrtsEventData) {
        Log.a("nf_SocialNrtsEventHandlerImpl", "handleInviteAcceptedEvent: socialEvent: $nrtsTopic, eventData: $nrtsEventData")
        val scope = CoroutineScope(coroutineScope)
        scope.launch {
            // Here the owning profile GUID goes first and the event's playerId second.
            syncService?.findOneThenSyncAll(owningProfileId, nrtsEventData.playerId)
        }
    }

    private fun handleUnblockedEvent(owningProfileId: String, nrtsTopic: NrtsTopic, nrtsEvent: ServiceProvider, nrtsEventData: NrtsEventData) {
        Log.a("nf_SocialNrtsEventHandlerImpl", "todo handleUnblockedEvent: $nrtsEventData")
    }

    private fun handleBlockedEvent(owningProfileId: String, nrtsTopic: NrtsTopic, nrtsEvent: ServiceProvider, nrtsEventData: NrtsEventData) {
    Log.a("nf_SocialNrtsEventHandlerImpl", "handleBlockedEvent: socialEvent: $nrtsTopic, eventData: $nrtsEventData")
        val scope = CoroutineScope(coroutineScope)
        // The push's closure (SavePlayerLambda): the block is stored on the player the database holds; else it is fetched
        scope.launch {
            SavePlayerLambda(this@SocialNrtsEventHandler, owningProfileId, nrtsEventData)(this)
        }
    }

    /**
     * Builds NrtsEventData from the event's JSON, or returns null when the event is not a topic
     * event or either id is missing.
     */
    private fun getNrtsEventData(
        nrtsEvent: ServiceProvider,
        topicName: String
    ): NrtsEventData? {
        val nrtsTopicEvent = (nrtsEvent as? NrtsTopicEvent)
        nrtsTopicEvent?.let {
            val json = nrtsTopicEvent.data.json
            Log.a("nf_SocialNrtsEventHandlerImpl", "getNrtsEventData: $json")
            // targetTopic falls back to the topic name passed in; the two ids have no fallback.
            val targetTopic = json.optString("targetTopic", topicName)
            val targetPlayerId = json.optString("targetPlayerId")
            val playerId = json.optString("playerId")
            // A missing updatedAt is stamped with the current wall-clock time in milliseconds.
            val updatedAt = json.optLong("updatedAt", System.currentTimeMillis())
            // Both ids must be non-empty: JSON with a targetPlayerId but no playerId yields null,
            // and onNrtsEvent drops the event.
            return targetPlayerId.takeIf { id -> id.isNotEmpty() }?.let { targetPlayerId ->
                playerId.takeIf { id -> id.isNotEmpty() }?.let { playerId ->
                    NrtsEventData(
                        targetTopic = targetTopic,
                        targetPlayerId = targetPlayerId,
                        playerId = playerId,
                        updatedAt = updatedAt
                    )
                }
            }
        }
        // Reached only for non-topic events, since the branch above always returns.
        return null
    }
}
