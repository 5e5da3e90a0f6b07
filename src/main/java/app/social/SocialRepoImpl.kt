/*
 * Implements the social UI repository by delegating to SocialUiAgentImpl: actions wrap an action
 * object or lambda in runWithData, which yields a NetflixResult, while reads either query
 * socialDatabase with the current profile GUID or map the agent's entry flows to FenbeNo through
 * toFenbeNo. Most profile-scoped calls first resolve the current profile GUID and fall back to an
 * empty list or empty flow when it is missing. The only mutable state is a cached game ID, and the
 * two count flows wrap the same friend and request flows that observeStatus and observeFeed
 * return.
 */
package app.social

import autologin.AutoLoginTokenRequest
import fetch.FetchResult
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import graphql.AutoLoginTokenTarget
import app.graphql.types.KindEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import app.session2.CloudAgent
import app.session2.ServiceAgent
import app.social.data.toFenbeNo
import app.social.data.ConnectionType2
import app.social.model.FenbeNo
import app.social5.StatusKey
import app.social.model.ReportPlayerData
import app.graphql3.SocialLookup

class SocialRepoImpl(
    private val socialUiAgent: SocialUiAgentImpl,
    private val sdkConfigAgent: ServiceAgent,
    private val userAgent: com.netflix.mediaclient.service.user.UserAgent
) : com.netflix.games.social.ui.SocialRepo {
    /**
     * Holds the game ID cached by getGameId; null means no lookup has produced one yet, so
     * getGameId keeps fetching until one does.
     */
    private var unavailableReason: Int? = null

    override fun observePlayers(): Flow<List<FenbeNo>> {
        // The GUID is read once, when the flow is built; with no current profile the returned flow
        // is empty and never emits, even if a profile becomes current later.
        val currentProfileGuid = socialUiAgent.userAgent?.currentProfileGuid ?: return emptyFlow()
        return socialUiAgent.socialDatabase.observePlayers(currentProfileGuid)
    }

    override suspend fun setOnlineVisibility(visibility: OnlineVisibilitySetting): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(
            FriendSyncCoroutine(
                when (visibility) {
                    OnlineVisibilitySetting.ONLY_FRIENDS -> KindEnum.VISIBLE
                    OnlineVisibilitySetting.ONLY_YOU -> KindEnum.HIDDEN
                },
                socialUiAgent
            )::invoke
        )
    }

    // The first commit's markUserLeave, reSendRequest, unPairUser, refreshFriendList, cancelRequest, fetchFriendList,
    // fetchPlayer, removePlayer, clearData, observeMessages and playerOffFlow
    // come back with the actions and flows they name (MarkUserLeaveAction,
    // ReSendRequestAction, ...), which stand nowhere under those names; which of the
    // action coroutines (accept, decline, block, unblock) each of them is can't be told from the names, and nothing calls them.

    override suspend fun pairUser(userId: String): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(SocialOperationLambda(socialUiAgent, userId))
    }

    override suspend fun getPlayers(): List<FenbeNo> {
        val result = socialUiAgent.checkUserAvailable()
        val data = result.data
        // Needs both a data payload and no error; a result that carries data together with an
        // error is treated as unavailable and yields an empty list.
        if (data != null && result.error == null) {
            val currentProfileGuid = data.currentProfileGuid
            if (currentProfileGuid != null) {
                return socialUiAgent.socialDatabase.getPlayers(currentProfileGuid)
            }
        }
        return emptyList()
    }

    override suspend fun getOnlineVisibility(): NetflixResult<OnlineVisibilitySetting> {
        val result = socialUiAgent.fetchGamePresence()
        (result.data as KindEnum?)?.let { OnlineVisibilitySetting.fromKind(it) }?.let { return NetflixResult.withData(it) }
        val error = result.error
        // With no reported error the failure becomes code -1, for example a presence fetch that
        // returns neither a kind nor an error yields withError(-1).
        return if (error != null) NetflixResult.withError(error) else NetflixResult.withError(-1)
    }

    override fun availableCount(): AvailableCountFlow {
        // Counts the same friends flow that observeStatus returns, so each friends-list emission
        // feeds the count.
        val flow = observeStatus()
        return AvailableCountFlow(flow)
    }

    override suspend fun fetchFriendRalsaNia(userGuid: String): NetflixResult<SocialOperationResult> {
        // The agent handed to the block is passed on to fetchAndHandle with the GUID, a fetch
        // lambda and a store lambda, and fetchAndHandle's outcome becomes this call's
        // NetflixResult.
        return socialUiAgent.runWithData { agent ->
            // Looks the player up over GraphQL and stores the returned entry.
            socialUiAgent.fetchAndHandle(
                userGuid,
                agent,
                { repository, playerGuid -> SocialLookup(repository, playerGuid).fetchData() },
                { database, entry -> database.insertPlayers(entry) }
            )
        }
    }

    override suspend fun removeFriend(userId: String): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(RemoveFriendAction(socialUiAgent, userId))
    }

    override suspend fun reportPlayer(reportData: ReportPlayerData): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(ReportPlayerAction(reportData, socialUiAgent))
    }

    override suspend fun notifyPlayers(profiles: List<FenbeNo>?) {
        val result = socialUiAgent.checkUserAvailable()
        val data = result.data
        // Returns silently when the user check has no data or carries an error; profiles, null
        // included, go straight to the database.
        if (data == null || result.error != null) {
            return
        }
        val currentProfileGuid = data.currentProfileGuid ?: return
        socialUiAgent.socialDatabase.notifyPlayers(currentProfileGuid, profiles)
    }

    override suspend fun getGameId(): Int? {
        // Once a lookup has succeeded, the cached value is returned.
        unavailableReason?.let { return it }
        // The cast requires sdkConfigAgent to be a CloudAgent at runtime; any other ServiceAgent
        // throws ClassCastException here.
        val logsEvent = sdkConfigAgent as CloudAgent
        // A null account returns null without caching, so the next call fetches again.
        val result = logsEvent.getAccountOrFetch() ?: return null
        val gameId = result.gameId
        // If gameId is itself null, the cache stays empty and later calls fetch again.
        unavailableReason = gameId
        return gameId
    }

    override fun getCurrentProfileGuid(): String? {
        return socialUiAgent.userAgent?.currentProfileGuid
    }

    override fun currentOnlineVisibility(): OnlineVisibilitySetting? {
        // Reads the agent's last known presence synchronously, whereas getOnlineVisibility fetches
        // it first.
        return OnlineVisibilitySetting.fromKind(socialUiAgent.gamePresence)
    }

    override fun feedCount(): ListSizeFlow {
        // Sized from the received-requests flow that observeFeed returns.
        val flow = observeFeed()
        return ListSizeFlow(flow)
    }

    // The friend requests the player has received (the menu's invites count).
    override fun observeFeed(): Flow<List<FenbeNo>> {
        return socialUiAgent.observeFriendRequests().map { entries -> entries.map(::toFenbeNo) }
    }

    // The player's friends (the menu's count of friends online).
    override fun observeStatus(): Flow<List<FenbeNo>> {
        return socialUiAgent.observeFriends().map { entries -> entries.map(::toFenbeNo) }
    }

    override suspend fun fetch(): List<StatusKey> {
        // Unlike getPlayers, only the data's GUID is checked, so an error reported alongside data
        // does not stop the lookup.
        val currentProfileGuid = socialUiAgent.checkUserAvailable().data?.currentProfileGuid ?: return emptyList()
        return socialUiAgent.socialDatabase.getNotificationStatusKeys(currentProfileGuid)
    }

    override fun observeBlocked(): Flow<List<FenbeNo>> {
        // Resolved once, when the flow is built; with no current profile the returned flow is
        // empty, and otherwise only entries with BLOCKED status are emitted.
        val currentProfileGuid = socialUiAgent.checkUserAvailable().data?.currentProfileGuid ?: return emptyFlow()
        return socialUiAgent.socialDatabase.observePlayersByStatus(currentProfileGuid, ConnectionType2.BLOCKED)
            .map { entries -> entries.map(::toFenbeNo) }
    }

    override fun observeSuggestions(): Flow<List<FenbeNo>> {
        return socialUiAgent.observeFriendSuggestions().map { entries -> entries.map(::toFenbeNo) }
    }

    // The agent's action coroutines, as the in-game sheet's view model (ItemPayloadAdapter) runs them.
    override suspend fun acceptInvite(userId: String): NetflixResult<SocialOperationResult> =
        socialUiAgent.runWithData(SocialRetryCoroutine(socialUiAgent, userId))

    override suspend fun declineInvite(userId: String): NetflixResult<SocialOperationResult> =
        socialUiAgent.runWithData(FriendAddCoroutine(socialUiAgent, userId))

    override suspend fun unblockPlayer(userId: String): NetflixResult<SocialOperationResult> =
        socialUiAgent.runWithData(SocialRequestCoroutine(socialUiAgent, userId))

    override suspend fun syncSocialData() = socialUiAgent.syncSocialData()

    /**
     * Here runWithData yields the found player itself, not a SocialOperationResult as the other
     * actions do.
     */
    override suspend fun findPlayerByHandle(handle: String): NetflixResult<FenbeNo> =
        socialUiAgent.runWithData(LoadPlayerLambda(socialUiAgent, handle)::invoke)

    suspend fun createWebViewAutoLoginToken(): FetchResult {
        // The request targets the settings page; the log line records only that a response came
        // back, not what it contains.
        val response = AutoLoginTokenRequest(userAgent, AutoLoginTokenTarget.SETTINGS).execute()
        Log.d("nf_MenuSettingsRepository", "createWebViewAutoLoginToken  Response received")
        return response
    }
}
