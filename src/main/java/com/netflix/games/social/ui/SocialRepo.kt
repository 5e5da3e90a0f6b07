package com.netflix.games.social.ui

import app.social.AvailableCountFlow
import app.social.ListSizeFlow
import app.social.model.FenbeNo
import app.social5.StatusKey
import app.social.model.ReportPlayerData
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import kotlinx.coroutines.flow.Flow

/**
 * What the social screens' view models ask of the social part (SocialRepoImpl, over the game features agent's social
 * agent): the current profile's players, the social actions, the online visibility, the counts the menu shows.
 */
interface SocialRepo {
    fun observePlayers(): Flow<List<FenbeNo>>

    suspend fun setOnlineVisibility(visibility: OnlineVisibilitySetting): NetflixResult<SocialOperationResult>

    suspend fun pairUser(userId: String): NetflixResult<SocialOperationResult>

    suspend fun getPlayers(): List<FenbeNo>

    suspend fun getOnlineVisibility(): NetflixResult<OnlineVisibilitySetting>

    fun availableCount(): AvailableCountFlow

    suspend fun fetchFriendRalsaNia(userGuid: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(userId: String): NetflixResult<SocialOperationResult>

    suspend fun reportPlayer(reportData: ReportPlayerData): NetflixResult<SocialOperationResult>

    suspend fun notifyPlayers(profiles: List<FenbeNo>?)

    suspend fun getGameId(): Int?

    fun getCurrentProfileGuid(): String?

    fun currentOnlineVisibility(): OnlineVisibilitySetting?

    fun feedCount(): ListSizeFlow

    fun observeFeed(): Flow<List<FenbeNo>>

    fun observeStatus(): Flow<List<FenbeNo>>

    // The social notifications not yet shown (FetchSocialLambda).
    suspend fun fetch(): List<StatusKey>

    // The players the current profile blocked (the blocked players screen).
    fun observeBlocked(): Flow<List<FenbeNo>>

    // The players the server recommends (the add-friends screen).
    fun observeSuggestions(): Flow<List<FenbeNo>>

    suspend fun acceptInvite(userId: String): NetflixResult<SocialOperationResult>

    suspend fun declineInvite(userId: String): NetflixResult<SocialOperationResult>

    suspend fun unblockPlayer(userId: String): NetflixResult<SocialOperationResult>

    // The current profile's lists read again from the server (friends, invitations received, suggestions).
    suspend fun syncSocialData()

    // The player of a game handle (the add-friends search).
    suspend fun findPlayerByHandle(handle: String): NetflixResult<FenbeNo>
}
