package com.netflix.mediaclient.ui.api

import android.app.Activity
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

/**
 * The SDK's own screens: each complete*Flow shows one (login, profile gate, menu, error ...) and returns when the
 * player is done with it; and the Netflix menu button over the game.
 */
interface SdkUiApi {
    suspend fun completeCheckPlayerAccessErrorFlow(status: Status)

    suspend fun completeErrorActivityForStatusFlow(status: Status)

    suspend fun completeLoginPasswordUIFlow()

    suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status)

    suspend fun completeOnAppUpdateRequiredFlow()

    suspend fun completeOnGameLimitExceededFlow(status: Status)

    suspend fun completeOnOfflineTokenExpiredFlow(status: Status)

    suspend fun completeOnSdkInitFailedFlow(status: Status)

    suspend fun completeShowAchievementsPanelFlow()

    suspend fun completeShowHomeMenuFlow(parentActivity: Activity?, menuSettingType: MenuSettingType)

    suspend fun completeShowProfileGateFlow(profileGateReason: ProfileGateReason)

    /** Where the Netflix menu button shows over each game activity. */
    val gamesMenuButtonInfoProvider: GameMenuButtonInfoProvider

    fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit>

    fun showInviteSharePanel(linkToShare: String)

    fun showNetflixMenuButton(userAgent: UserAgent, activity: Activity, location: Location): NetflixResult<Unit>

    fun showFenbeNoPanel(playerId: String)

    fun startAchievementNotifications()

    fun clearAndResetAllNetflixMenus()
}
