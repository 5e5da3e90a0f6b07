/*
 * Wraps one NfUnitySdkInternal and forwards every UnitySdkApi call to it, passing results and
 * callbacks back unchanged. Nothing works until init runs: it fills both lateinit fields and sets
 * core.AppHolder.application. Calls made earlier fail with UninitializedPropertyAccessException,
 * either when sdkImpl is read or, for the access-button, player-access, access-UI and sendCLEvent
 * methods, sooner in ensureApplicationContext. Some methods write a line under TAG before
 * forwarding.
 */
package com.netflix.unity.api

import android.app.Activity
import android.content.Context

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
import com.netflix.unity.impl.Log
import com.netflix.unity.impl.NfUnitySdkInternal

import kotlin.Unit

class NfUnitySdk : UnitySdkApi {
    /**
     * Set only by init. This class reads it only through the isInitialized check in
     * ensureApplicationContext.
     */
    private lateinit var applicationContext: Context

    /**
     * Built in init. A second init call replaces it with a new instance, so callers must not
     * assume it survives repeated initialization.
     */
    private lateinit var sdkImpl: NfUnitySdkInternal

    /**
     * The annotation lets Java callers catch InterruptedException. The steps run in order: store
     * the context, set the application holder, then build sdkImpl. If the cast or the constructor
     * throws, applicationContext is already set while sdkImpl is not, so ensureApplicationContext
     * passes but the forwarded call still fails.
     */
    @Throws(InterruptedException::class)
    fun init(applicationContext: Context) {
        Log.i(TAG, "init start")
        this.applicationContext = applicationContext
        // The SDK's application holder (core.AppHolder, which the discovery screens read) was set nowhere.
        core.AppHolder.application = applicationContext.applicationContext as android.app.Application

        // Receives the context exactly as passed in, not its applicationContext.
        sdkImpl = NfUnitySdkInternal(applicationContext)

        Log.i(TAG, "init done")
    }

    /**
     * Returns its result directly, while most methods here report through a Callback.
     */
    override fun getCurrentProfile(): NetflixResult<CurrentProfile> =
        sdkImpl.getCurrentProfile()

    override fun getProfiles(
        profileIds: Array<String>,
        callback: Callback<Map<String, ProfileResult>>
    ) = sdkImpl.getProfiles(profileIds, callback)

    override fun getFriends(callback: Callback<List<Profile>>) = sdkImpl.getFriends(callback)

    override fun presentSocialActionSheet(playerId: String) =
        sdkImpl.presentSocialActionSheet(playerId)

    override fun getPresenceInfo(
        profileIds: Array<String>,
        callback: Callback<Map<String, PresenceInfoResult>>
    ) = sdkImpl.getPresenceInfo(profileIds, callback)

    override fun getCrashReporterConfig(): CrashReporterConfig = sdkImpl.getCrashReporterConfig()

    override fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener) =
        sdkImpl.registerCrashReporterConfigChangeListener(listener)

    override fun unlockAchievement(
        achievementName: String,
        callback: Callback<Achievement>
    ) = sdkImpl.unlockAchievement(achievementName, callback)

    override fun getAchievements(callback: Callback<List<Achievement>>) = sdkImpl.getAchievements(callback)

    /**
     * Logs first, then returns the internal object's answer unchanged.
     */
    override fun shouldEnablePlayerAttribution(): Boolean {
        Log.i(TAG, "shouldEnablePlayerAttribution")
        return sdkImpl.shouldEnablePlayerAttribution()
    }

    override fun getHttpLog(): String = sdkImpl.getHttpLog()

    override fun getTestParams(): String = sdkImpl.getTestParams()

    override fun logToEventSink(name: String, data: String?) =
        sdkImpl.logToEventSink(name, data)

    override fun getAggregatedStat(
        statName: String,
        callback: Callback<AggregatedStat>
    ) = sdkImpl.getAggregatedStat(statName, callback)

    override fun submitStatNow(
        statName: String,
        statValue: Int,
        callback: Callback<SubmitStatRecordResult>
    ) = sdkImpl.submitStatNow(statName, statValue, callback)

    override fun forceNativeSdkCrash() = sdkImpl.forceNativeSdkCrash()

    override fun showAchievementsPanel() = sdkImpl.showAchievementsPanel()

    /**
     * The location int is forwarded unchecked. Its meaning is decided by sdkImpl.
     */
    override fun showNetflixAccessButton(
        activity: Activity,
        location: Int
    ) {
        Log.i(TAG, "showNetflixAccessButton")
        // Fails fast with an exception that names applicationContext if init has not run.
        ensureApplicationContext()
        sdkImpl.showNetflixAccessButton(activity, location)
    }

    override fun showNetflixAccessButton(activity: Activity) {
        Log.i(TAG, "showNetflixAccessButton")
        ensureApplicationContext()
        sdkImpl.showNetflixAccessButton(activity)
    }

    /**
     * Unlike the other access methods, this one skips the applicationContext check, so before init
     * it fails when sdkImpl is read.
     */
    override fun getPlayerAuthorizationCode(callback: Callback<String>) {
        Log.i(TAG, "getPlayerAuthorizationCode")
        sdkImpl.getPlayerAuthorizationCode(callback)
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        Log.i(TAG, "hideNetflixAccessButton")
        ensureApplicationContext()
        sdkImpl.hideNetflixAccessButton(activity)
    }

    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        Log.i(TAG, "requestPlayerAccess")
        ensureApplicationContext()
        sdkImpl.requestPlayerAccess(callback)
    }

    override fun showNetflixAccessUIIfNecessary() {
        Log.i(TAG, "showNetflixAccessUIIfNecessary")
        ensureApplicationContext()
        sdkImpl.showNetflixAccessUIIfNecessary()
    }

    /**
     * maxEntries and leaderboardOption are passed through without range checks. Bounds, if any,
     * are enforced inside sdkImpl.
     */
    override fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>
    ) = sdkImpl.getTopEntries(leaderboardName, maxEntries, leaderboardOption, callback)

    /**
     * cursor, direction and the other arguments reach sdkImpl as-is, in the same order.
     */
    override fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>
    ) = sdkImpl.getMoreEntries(leaderboardName, cursor, maxEntries, direction, leaderboardOption, callback)

    override fun getCurrentPlayerEntry(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardEntry>
    ) = sdkImpl.getCurrentPlayerEntry(leaderboardName, leaderboardOption, callback)

    override fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>
    ) = sdkImpl.getEntriesAroundCurrentPlayer(leaderboardName, maxEntries, leaderboardOption, callback)

    override fun getLeaderboardInfo(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardInfo>
    ) = sdkImpl.getLeaderboardInfo(leaderboardName, leaderboardOption, callback)

    /**
     * No callback here, unlike submitStatNow, so the caller gets no result for this submission.
     */
    override fun submitStat(
        statName: String,
        statValue: Int
    ) = sdkImpl.submitStat(statName, statValue)

    override fun setPreferredLanguage(
        preferredLanguage: String,
        callback: Callback<String>
    ) = sdkImpl.setPreferredLanguage(preferredLanguage, callback)

    override fun resetPreferredLanguage(callback: Callback<String>) =
        sdkImpl.resetPreferredLanguage(callback)

    /**
     * Declared only on this class, not on UnitySdkApi, so it can be reached only through an
     * NfUnitySdk reference.
     */
    fun getNfgSdkVersion(): String = sdkImpl.getNfgSdkVersion()

    fun getNfgSymbolicationId(): String = sdkImpl.getNfgSymbolicationId()

    /**
     * A null data value is passed through as null.
     */
    override fun writeBlob(name: String, data: String?, callback: Callback<WritePlayerBlobResult>) =
        sdkImpl.writeBlob(name, data, callback)

    override fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>) =
        sdkImpl.readBlob(name, callback)

    override fun getBlobs(callback: Callback<List<String>>) =
        sdkImpl.getBlobs(callback)

    override fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>) =
        sdkImpl.deleteBlob(name, callback)

    /**
     * resolution is an int forwarded as-is. Its values are interpreted by sdkImpl.
     */
    override fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>) =
        sdkImpl.resolveConflict(name, resolution, callback)

    /**
     * Credentials go straight to sdkImpl without being logged here.
     */
    override fun doTestLogin(email: String, password: String, callback: Callback<Boolean>) =
        sdkImpl.doTestLogin(email, password, callback)

    override fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback) {
        // Logs the callback's toString before handing it over.
        Log.i(TAG, "registerNetflixCallback $netflixPluginCallback")
        sdkImpl.registerNetflixCallback(netflixPluginCallback)
    }

    /**
     * Only the method name is logged, not the token.
     */
    override fun registerMessagingToken(messagingToken: String) {
        Log.i(TAG, "registerMessagingToken")
        sdkImpl.registerMessagingToken(messagingToken);
    }

    override fun notifyMessagingEvent(event: Int, jsonData: String) {
        Log.i(TAG, "notifyMessagingEvent $event")
        sdkImpl.notifyMessagingEvent(event, jsonData)
    }

    override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        // The log text says notifyDeeplinkReceived rather than the method name, so search logs for
        // that string.
        Log.i(TAG, "notifyDeeplinkReceived $deepLinkUrl $processedByGame")
        sdkImpl.handleDeepLink(deepLinkUrl, processedByGame)
    }

    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        Log.i(TAG, "sendCLEvent")
        ensureApplicationContext()
        sdkImpl.sendCLEvent(clTypeName, eventDataJson)
    }

    /**
     * Throws the same exception type Kotlin raises for an unset lateinit, so callers see one
     * failure type whether this check or a sdkImpl read fails. For example, calling
     * requestPlayerAccess before init throws here, before any callback is registered.
     */
    private fun ensureApplicationContext() {
        if (!this::applicationContext.isInitialized) {
            throw UninitializedPropertyAccessException("applicationContext")
        }
    }

    companion object {
        /**
         * Shared tag for every log line this class writes.
         */
        private const val TAG = "nf_unitysdk"
    }
}
