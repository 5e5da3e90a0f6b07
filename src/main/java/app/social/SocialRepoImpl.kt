package app.social

import autologin.AutoLoginTokenRequest
import autologin.FetchResult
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
import app.session2.CloudAgent
import sdkconfig.LogsEvent
import app.social.model.ReportPlayerData
import app.graphql3.SocialLookup

class SocialRepoImpl(
    private val socialUiAgent: SocialUiAgentImpl,
    private val sdkConfigAgent: LogsEvent,
    private val userAgent: com.netflix.mediaclient.service.user.UserAgent
) : com.netflix.games.social.ui.SocialRepo {
    private var unavailableReason: Int? = null

    override fun observePlayers(): Flow<List<FenbeNoProfile>> {
        val currentProfileGuid = socialUiAgent.userAgent?.getCurrentProfileGuid() ?: return emptyFlow()
        return socialUiAgent.socialDatabase.observePlayers(currentProfileGuid)
    }

    override suspend fun setOnlineVisibility(visibility: OnlineVisibilitySetting): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(
            SetOnlineVisibilityAction(
                when (visibility) {
                    OnlineVisibilitySetting.VISIBLE -> KindEnum.VISIBLE
                    OnlineVisibilitySetting.HIDDEN -> KindEnum.HIDDEN
                },
                socialUiAgent,
                null
            )
        )
    }

    override suspend fun markUserLeave(): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(MarkUserLeaveAction(socialUiAgent, null))
    }

    override suspend fun pairUser(userId: String?): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(PairUserAction(socialUiAgent, userId, null))
    }

    override suspend fun reSendRequest(userId: String?): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(ReSendRequestAction(socialUiAgent, userId, null))
    }

    override suspend fun unPairUser(friendUserId: String?): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(UnPairUserAction(socialUiAgent, friendUserId, null))
    }

    override suspend fun refreshFriendList(cachedProfileGuid: String?): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(RefreshFriendListAction(socialUiAgent, cachedProfileGuid, null))
    }

    override suspend fun cancelRequest(): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(CancelRequestAction(socialUiAgent, null))
    }

    override suspend fun getPlayers(): List<FenbeNoProfile> {
        val result = socialUiAgent.userAgentResult()
        val data = result.data
        if (data != null && result.error == null) {
            val currentProfileGuid = data.getCurrentProfileGuid()
            if (currentProfileGuid != null) {
                return socialUiAgent.socialDatabase.getPlayers(currentProfileGuid)
            }
        }
        return emptyList()
    }

    override suspend fun getOnlineVisibility(): NetflixResult<OnlineVisibilitySetting> {
        val result = socialUiAgent.fetchOnlineStatus()
        result.data?.let { OnlineVisibilitySetting.fromKind(it) }?.let { return NetflixResult.withData(it) }
        val error = result.error
        return if (error != null) NetflixResult.withError(error) else NetflixResult.withError(-1)
    }

    override fun availableCount(): AvailableCountFlow {
        val flow = socialUiAgent.observeStatus()
        return AvailableCountFlow(flow)
    }

    override suspend fun fetchFriendList(): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(FetchFriendListAction(socialUiAgent, null))
    }

    override suspend fun fetchPlayer(userGuid: String?): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(FetchPlayerAction(socialUiAgent, userGuid, null))
    }

    override suspend fun fetchFriendRalsaNia(userGuid: String?): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData { agent ->
            // Looks the player up over GraphQL and stores the returned entry.
            SocialUiAgentImpl.fetchAndStore(
                socialUiAgent,
                userGuid,
                agent,
                { repository, playerGuid -> SocialLookup(repository, playerGuid).execute() },
                { database, entry -> database.insertPlayer(entry) }
            )
        }
    }

    override suspend fun removeFriend(userId: String?): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(RemoveFriendAction(socialUiAgent, userId, null))
    }

    override suspend fun removePlayer(userId: String?): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(RemovePlayerAction(socialUiAgent, userId, null))
    }

    override suspend fun clearData(): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(ClearDataAction(socialUiAgent, null))
    }

    override suspend fun reportPlayer(reportData: ReportPlayerData): NetflixResult<SocialOperationResult> {
        return socialUiAgent.runWithData(ReportPlayerAction(reportData, socialUiAgent, null))
    }

    override suspend fun notifyPlayers(profiles: List<FenbeNoProfile>?) {
        val result = socialUiAgent.userAgentResult()
        val data = result.data
        if (data == null || result.error != null) {
            return
        }
        val currentProfileGuid = data.getCurrentProfileGuid() ?: return
        socialUiAgent.socialDatabase.notifyPlayers(currentProfileGuid, profiles)
    }

    override suspend fun getGameId(): Int? {
        // Once a lookup has succeeded, the cached value is returned.
        unavailableReason?.let { return it }
        val logsEvent = sdkConfigAgent as CloudAgent
        val result = logsEvent.getAccountOrFetch() ?: return null
        val gameId = result.getGameId()
        unavailableReason = gameId
        return gameId
    }

    override fun getCurrentProfileGuid(): String? {
        return socialUiAgent.userAgent?.getCurrentProfileGuid()
    }

    override fun currentOnlineVisibility(): OnlineVisibilitySetting? {
        return OnlineVisibilitySetting.fromKind(socialUiAgent.onlineStatus)
    }

    override fun feedCount(): FeedCountFlow {
        val flow = socialUiAgent.observeFeed()
        return FeedCountFlow(flow)
    }

    override fun observeFeed(): Flow<NetflixResult<FenbeNoProfile>> {
        return socialUiAgent.observeFeed()
    }

    override fun observeStatus(): Flow<*> {
        return socialUiAgent.observeStatus()
    }

    override fun observeMessages(): Flow<NetflixResult<String>> {
        return socialUiAgent.observeMessages()
    }

    override fun playerOffFlow(): Flow<List<FenbeNoProfile>> {
        return socialUiAgent.playerOffFlow()
    }

    suspend fun createWebViewAutoLoginToken(): FetchResult {
        val response = AutoLoginTokenRequest(userAgent, AutoLoginTokenTarget.SETTINGS).execute()
        Log.d("nf_MenuSettingsRepository", "createWebViewAutoLoginToken  Response received")
        return response
    }
}
