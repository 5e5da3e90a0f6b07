package com.netflix.unity.api

import android.app.Activity
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult

/** What the Unity game calls (through NfUnitySdk); ints stand for the enums that C# can't pass. */
interface UnitySdkApi {
    fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback)

    // access
    fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)
    fun getPlayerAuthorizationCode(callback: Callback<String>)
    fun showNetflixAccessButton(activity: Activity)
    fun showNetflixAccessButton(activity: Activity, location: Int)
    fun hideNetflixAccessButton(activity: Activity)
    fun showNetflixAccessUIIfNecessary()

    // profiles
    fun getCurrentProfile(): NetflixResult<CurrentProfile>
    fun getProfiles(profileIds: Array<String>, callback: Callback<Map<String, ProfileResult>>)
    fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>)
    fun resetPreferredLanguage(callback: Callback<String>)

    // social
    fun getFriends(callback: Callback<List<Profile>>)
    fun presentSocialActionSheet(playerId: String)
    fun getPresenceInfo(profileIds: Array<String>, callback: Callback<Map<String, PresenceInfoResult>>)

    // achievements
    fun unlockAchievement(achievementName: String, callback: Callback<Achievement>)
    fun getAchievements(callback: Callback<List<Achievement>>)
    fun showAchievementsPanel()

    // leaderboards
    fun getLeaderboardInfo(leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardInfo>)
    fun getTopEntries(leaderboardName: String, maxEntries: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>)
    fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>,
    )
    fun getCurrentPlayerEntry(leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardEntry>)
    fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>,
    )

    // stats
    fun submitStat(statName: String, statValue: Int)
    fun submitStatNow(statName: String, statValue: Int, callback: Callback<SubmitStatRecordResult>)
    fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>)

    // cloud save
    fun writeBlob(name: String, data: String?, callback: Callback<WritePlayerBlobResult>)
    fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>)
    fun getBlobs(callback: Callback<List<String>>)
    fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>)
    fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>)

    // messaging, deep links
    fun registerMessagingToken(messagingToken: String)
    fun notifyMessagingEvent(event: Int, jsonData: String)
    fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean)

    // telemetry, crash reporting
    fun shouldEnablePlayerAttribution(): Boolean
    fun sendCLEvent(clTypeName: String, eventDataJson: String)
    fun getCrashReporterConfig(): CrashReporterConfig
    fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener)
    fun forceNativeSdkCrash()

    // test hooks
    fun doTestLogin(email: String, password: String, callback: Callback<Boolean>)
    fun getHttpLog(): String
    fun getTestParams(): String
    fun logToEventSink(name: String, data: String?)
}
