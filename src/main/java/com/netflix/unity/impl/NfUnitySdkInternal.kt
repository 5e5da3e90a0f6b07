/*
 * Bridges a game-engine plugin interface to the Netflix games SDK, mostly by forwarding each call
 * to one of the SDK's sub-APIs and converting plain ints and arrays into SDK enums and lists on
 * the way. Construction blocks until a setup step has run on the Android main thread; that step
 * sets log locking from manifest meta-data and registers the access and social event handlers.
 * Several entry points run their work on the main thread: directly when the caller is already
 * there, otherwise as a posted task that runs later. A few test-support calls read and write rows
 * through a content provider whose authority is the app's package name plus ".provider". A static
 * plugin callback set through registerNetflixCallback is shared by every instance.
 */
package com.netflix.unity.impl

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi
import com.netflix.games.performance.telemetry.TelemetryExtendedApi
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.unity.api.NetflixPluginCallback
import com.netflix.unity.api.UnitySdkApi
import java.util.concurrent.CountDownLatch

class NfUnitySdkInternal(internal val applicationContext: Context) : UnitySdkApi, SdkContext {
  /**
   * Exposed through SdkContext, so the event handlers registered in init() use this same Gson
   * instance.
   */
  override val gson: Gson = GsonBuilder().create()
  private val mainHandler = Handler(Looper.getMainLooper())

  /**
   * Counted down once, at the end of init(); the constructor waits on it.
   */
  private var latch: CountDownLatch = CountDownLatch(1)
  /**
   * Declared above the init block so it is already assigned when the posted init() uses it;
   * property initializers and init blocks run in declaration order.
   */
  private val netflixGames = NetflixGames.getInstance(applicationContext)

  /**
   * The constructor returns only after init() has finished on the main thread, so every method
   * below can assume logging is configured and both event handlers are registered. The
   * constructing thread stays parked in await() until the main looper runs the posted task.
   */
  init {
    // Must call init() on the main thread.
    mainHandler.post { init() }

    // Blocks until init() has run on the main thread.
    latch.await()
  }

  override fun getCrashReporterConfig(): CrashReporterConfig {
      // The 'as' cast throws ClassCastException if the SDK's crash-reporting API does not
      // implement the extended interface; the same applies to the other extended casts below.
      val api = netflixGames.crashReportingApi as CrashReportingExtendedApi
      return api.crashReporterConfig
    }

  override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
      return netflixGames.profilesApi.getCurrentProfile()
    }

  private fun init() {
    Log.i(TAG, "init")

    // Lock logs when the manifest meta-data asks for it.
    try {
      // Meta-data is only filled in when GET_META_DATA is passed, so without that flag the
      // disable-logs key would never be found.
      val applicationInfo =
        applicationContext.packageManager.getApplicationInfo(
          applicationContext.packageName,
          PackageManager.GET_META_DATA
        )
      // Locks only when the key is present and true; a missing meta-data bundle or key yields null
      // or false, and logs stay unlocked.
      if (applicationInfo.metaData?.getBoolean("com.netflix.nfgsdk.ngpDisableLogs", false) == true) {
        Log.lockLogs()
      }
    } catch (_: PackageManager.NameNotFoundException) {
      // Should not end up here.
      Log.lockLogs()
    }

    // Both handlers receive this instance as SdkContext, which gives them the shared Gson.
    netflixGames.accessApi.registerEventHandler(EventSenderImpl(sdkContext))
    netflixGames.socialApi.registerEventHandler(SocialEventHandlerImpl(sdkContext))

    // Must stay the last step: once the latch opens, the constructor returns and callers may use
    // the registered handlers.
    latch.countDown()
  }

  private val sdkContext: SdkContext
    get() = this

  override fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback) {
    Log.i(TAG, "registerNetflixCallback ")
    // Stored in the companion object, so it is shared by all instances; a later registration
    // replaces the earlier one.
    gGlobalCallback = netflixPluginCallback
  }

  override fun shouldEnablePlayerAttribution(): Boolean {
    return netflixGames.telemetryApi.shouldEnablePlayerAttribution()
  }

  override fun registerMessagingToken(messagingToken: String) {
    // When posted, the token is registered after this method has returned; posted tasks run in the
    // order they were posted.
    if (isOnMainThread()) {
      doRegisterNotificationToken(messagingToken)
    } else {
      mainHandler.post { doRegisterNotificationToken(messagingToken) }
    }
  }

  private fun doRegisterNotificationToken(notificationToken: String) {
    netflixGames.notificationsApi.registerNotificationToken(notificationToken)
  }

  override fun notifyMessagingEvent(event: Int, jsonData: String) {
    if (isOnMainThread()) {
      doHandleNotificationEvent(event, jsonData)
    } else {
      mainHandler.post { doHandleNotificationEvent(event, jsonData) }
    }
  }

  private fun doHandleDeeplink(deepLinkURL: String?, processedByGame: Boolean) {
    netflixGames.deepLinksApi.handleDeepLink(deepLinkURL, processedByGame)
  }

  override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
    if (isOnMainThread()) {
      doHandleDeeplink(deepLinkUrl, processedByGame)
    } else {
      mainHandler.post { doHandleDeeplink(deepLinkUrl, processedByGame) }
    }
  }

  /**
   * Called on the main thread, either directly or through a posted task from notifyMessagingEvent.
   */
  private fun doHandleNotificationEvent(eventType: Int, jsonData: String) {
    // Codes map out of numeric order, for example 1 becomes PRESENTED and 2 becomes ACKNOWLEDGED.
    // Any other code, such as 6, throws; on a posted call the exception is raised on the main
    // thread, not in the caller.
    val messagingEvent =
      when (eventType) {
        0 -> NotificationEvent.RECEIVED
        2 -> NotificationEvent.ACKNOWLEDGED
        1 -> NotificationEvent.PRESENTED
        3 -> NotificationEvent.DISMISSED
        4 -> NotificationEvent.IGNORED
        5 -> NotificationEvent.SCHEDULED
        else -> throw IllegalArgumentException("unsupported eventType=$eventType")
      }

    Log.d(
      TAG,
      "doHandleNotificationEvent eventType: %s, messagingEvent: %s",
      eventType,
      messagingEvent
    )
    netflixGames.notificationsApi.handleNotificationEvent(messagingEvent, jsonData)
  }

  override fun getLeaderboardInfo(
    leaderboardName: String,
    leaderboardOption: Int,
    callback: Callback<LeaderboardInfo>
  ) {
    // The int option is converted by LeaderboardOption.fromValue; the other leaderboard calls
    // below convert it the same way.
    netflixGames.leaderboardsApi.getLeaderboardInfo(
      leaderboardName,
      LeaderboardOption.fromValue(leaderboardOption),
      callback
    )
  }

  override fun getTopEntries(
    leaderboardName: String,
    maxEntries: Int,
    leaderboardOption: Int,
    callback: Callback<LeaderboardPage>
  ) {
    netflixGames.leaderboardsApi.getTopLeaderboardEntries(
      leaderboardName,
      maxEntries,
      LeaderboardOption.fromValue(leaderboardOption),
      callback
    )
  }

  override fun getCurrentPlayerEntry(
    leaderboardName: String,
    leaderboardOption: Int,
    callback: Callback<LeaderboardEntry>
  ) {
    netflixGames.leaderboardsApi.getPlayerLeaderboardEntry(
      leaderboardName,
      LeaderboardOption.fromValue(leaderboardOption),
      callback
    )
  }

  override fun getEntriesAroundCurrentPlayer(
    leaderboardName: String,
    maxEntries: Int,
    leaderboardOption: Int,
    callback: Callback<LeaderboardPage>
  ) {
    netflixGames.leaderboardsApi.getPlayerCentricLeaderboardEntries(
      leaderboardName,
      maxEntries,
      LeaderboardOption.fromValue(leaderboardOption),
      callback
    )
  }

  override fun getMoreEntries(
    leaderboardName: String,
    cursor: String,
    maxEntries: Int,
    direction: Int,
    leaderboardOption: Int,
    callback: Callback<LeaderboardPage>
  ) {

    // The cursor string is passed through unchanged, and the int direction is converted by
    // FetchDirection.fromValue before the SDK sees it.
    netflixGames.leaderboardsApi.getMoreLeaderboardEntries(
      leaderboardName,
      cursor,
      maxEntries,
      FetchDirection.fromValue(direction),
      LeaderboardOption.fromValue(leaderboardOption),
      callback
    )
  }

  override fun getPlayerAuthorizationCode(callback: Callback<String>) {
    Log.i(TAG, "getPlayerAuthorizationCode")
    netflixGames.accessApi.getPlayerAuthorizationCode(callback)
  }

  fun getNfgSdkVersion(): String = "1.5.0+6.a4cea20f"

  override fun getHttpLog(): String {
      Log.d(TAG, "Pulling http logs from content provider")

      // Falls back to an empty JSON array when the provider returns no cursor, has no row, or the
      // read throws, so callers always get parseable JSON.
      val logData = dataFromNetworkEvents
      return logData ?: "[]"
    }

  fun getNfgSymbolicationId(): String {
    return (netflixGames.crashReportingApi as CrashReportingExtendedApi).getSymbolicationId()
  }

  override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
    Log.i(TAG, "requestPlayerAccess")
    // Requests from other threads are posted, so the callback is delivered only after the main
    // thread has run doRequestPlayerAccess.
    if (isOnMainThread()) {
      doRequestPlayerAccess(callback)
    } else {
      mainHandler.post { doRequestPlayerAccess(callback) }
    }
  }

  override fun showNetflixAccessButton(activity: Activity) {
    Log.i(TAG, "showNetflixAccessButton")
    netflixGames.accessApi.showNetflixAccessButton(activity)
  }

  override fun showNetflixAccessButton(activity: Activity, location: Int) {
    Log.i(TAG, "showNetflixAccessButton")
    // The int location is converted by Location.fromValue; the one-argument overload above leaves
    // the placement to the SDK.
    netflixGames.accessApi.showNetflixAccessButton(activity, Location.fromValue(location))
  }

  override fun hideNetflixAccessButton(activity: Activity) {
    Log.i(TAG, "hideNetflixAccessButton")
    netflixGames.accessApi.hideNetflixAccessButton(activity)
  }

  override fun showNetflixAccessUIIfNecessary() {
    Log.i(TAG, "showNetflixAccessUIIfNecessary")
    if (isOnMainThread()) {
      doShowNetflixUIIfNecessary()
    } else {
      mainHandler.post { doShowNetflixUIIfNecessary() }
    }
  }

  private fun doShowNetflixUIIfNecessary() {
    netflixGames.accessApi.showNetflixAccessUIIfNecessary()
  }

  override fun getProfiles(
    profileIds: Array<String>,
    callback: Callback<Map<String, ProfileResult>>
  ) {
    // The spread copies the array's elements into a new list, in the same order, before it is
    // handed to the SDK.
    netflixGames.profilesApi.getProfiles(listOf<String>(*profileIds), callback)
  }

  override fun resetPreferredLanguage(callback: Callback<String>) {
    netflixGames.profilesApi.resetPreferredLanguage(callback)
  }

  override fun setPreferredLanguage(
    preferredLanguage: String,
    callback: Callback<String>
  ) {
    netflixGames.profilesApi.setPreferredLanguage(preferredLanguage, callback)
  }

  private fun doRequestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
    netflixGames.accessApi.requestPlayerAccess(callback)
  }

  override fun submitStat(statName: String, statValue: Int) {
    Log.d(TAG, "submitStat(\"%s\", %s)", statName, statValue)

    // Queued through submitStatRecord with no callback; submitStatNow below builds the same record
    // but reports the outcome through a callback.
    val statRecord = StatRecord(statName, statValue)
    netflixGames.statsApi.submitStatRecord(statRecord)
  }

  override fun submitStatNow(
    statName: String,
    statValue: Int,
    callback: Callback<SubmitStatRecordResult>
  ) {
    Log.d(TAG, "submitStatNow(\"%s\", %s)", statName, statValue)

    val statRecord = StatRecord(statName, statValue)
    netflixGames.statsApi.submitStatRecordNow(statRecord, callback)
  }

  override fun getAggregatedStat(
    statName: String,
    callback: Callback<AggregatedStat>
  ) {
    Log.d(TAG, "getAggregatedStat(\"%s\")", statName)
    netflixGames.statsApi.getAggregatedStat(statName, callback)
  }

  override fun unlockAchievement(achievementName: String, callback: Callback<Achievement>) {
    Log.d(TAG, "unlockAchievement(\"%s\")", achievementName)
    netflixGames.achievementApi.unlockAchievement(achievementName, callback)
  }

  override fun getAchievements(callback: Callback<List<Achievement>>) {
    netflixGames.achievementApi.getAchievements(callback)
  }

  override fun showAchievementsPanel() {
    netflixGames.achievementApi.showAchievementsPanel()
  }

  override fun writeBlob(name: String, data: String?, callback: Callback<WritePlayerBlobResult>) {
    // A null payload is passed into the container as is.
    val blobContainer = Base64BlobContainer(data = data)
    // Each blob call wraps the caller's callback in a lambda that forwards the SDK result
    // unchanged.
    netflixGames.blobStoreApi.writePlayerBlob(name, blobContainer) { saveBlobResult ->
      callback.onResult(saveBlobResult)
    }
  }

  override fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>) {
    netflixGames.blobStoreApi.readPlayerBlob(name) { readBlobResult ->
      callback.onResult(readBlobResult)
    }
  }

  override fun getBlobs(callback: Callback<List<String>>) {
    netflixGames.blobStoreApi.getPlayerBlobs { getBlobResult ->
      callback.onResult(getBlobResult)
    }
  }

  override fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>) {
    netflixGames.blobStoreApi.deletePlayerBlob(name) { deleteBlobResult ->
      callback.onResult(deleteBlobResult)
    }
  }

  override fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>) {
    // The int resolution is converted by ConflictResolution.fromValue before the SDK call.
    netflixGames.blobStoreApi.resolveConflict(
      name,
      ConflictResolution.fromValue(resolution)
    ) { resolveConflictResult ->
      callback.onResult(resolveConflictResult)
    }
  }

  override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
    Log.i(TAG, "sendCLEvent")
    if (isOnMainThread()) {
      doSendCLEvent(clTypeName, eventDataJson)
    } else {
      mainHandler.post { doSendCLEvent(clTypeName, eventDataJson) }
    }
  }

  private fun doSendCLEvent(clTypeName: String, eventDataJson: String) {
    // Runs on the main thread, either directly or from the task posted by sendCLEvent.
    val api = netflixGames.telemetryApi as TelemetryExtendedApi
    api.sendCLEvent(clTypeName, eventDataJson)
  }

  override fun forceNativeSdkCrash() {
    val api = netflixGames.crashReportingApi as CrashReportingExtendedApi
    api.forceCrash()
  }

  override fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener) {
    val extendedApi = netflixGames.crashReportingApi as CrashReportingExtendedApi
    extendedApi.registerConfigChangeListener(listener)
  }

  override fun doTestLogin(
    email: String,
    password: String,
    callback: Callback<Boolean>,
  ) {
    // The completion broadcast is matched by action only; the requestId created below is what ties
    // a completion to this request, and CompletionReceiver receives it together with the callback.
    val completeFilter = IntentFilter("com.netflixgames.HEADLESS_LOGIN_COMPLETE")
    // The current time in milliseconds becomes the id, so two requests made in the same
    // millisecond share an id.
    val requestId = System.currentTimeMillis().toString()
    val receivedCompleteIntent = CompletionReceiver(requestId, this, callback)

    // From Android 13 (TIRAMISU) a runtime receiver must declare whether it is exported;
    // RECEIVER_EXPORTED lets broadcasts sent by other apps reach it as well.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
      applicationContext.registerReceiver(
        receivedCompleteIntent,
        completeFilter,
        Context.RECEIVER_EXPORTED
      )
    } else {
      applicationContext.registerReceiver(receivedCompleteIntent, completeFilter)
    }

    val intent = Intent()
    intent.setAction("com.netflixgames.HEADLESS_LOGIN")
    // Restricting the intent to this app's package keeps the login request from being delivered to
    // other apps.
    intent.setPackage(applicationContext.packageName)
    intent.putExtra("email", email)
    intent.putExtra("password", password)
    intent.putExtra("requestId", requestId)
    applicationContext.sendBroadcast(intent)
  }

  override fun getFriends(callback: Callback<List<Profile>>) {
    netflixGames.socialApi.getFriends(callback)
  }

  override fun presentSocialActionSheet(playerId: String) {
    netflixGames.socialApi.presentSocialActionSheet(playerId)
  }

  override fun getPresenceInfo(
    profileIds: Array<String>,
    callback: Callback<Map<String, PresenceInfoResult>>
  ) {
    Log.v(TAG, "getPresenceInfo: [${profileIds.joinToString(",")}]")
    // The array is copied into a list in the same order before the SDK call.
    netflixGames.socialApi.getPresenceInfo(profileIds.toList(), callback)
  }

  override fun getTestParams(): String {
    // Stays empty if the provider returns no cursor, has no rows, lacks the test_params column, or
    // any step throws.
    var ret: String = ""
    try {
      Log.e(TAG, "getTestParams()")
      val contentUri = Uri.parse("content://${applicationContext.packageName}.provider/testparams")
      val cursor = applicationContext.getContentResolver().query(contentUri, null, null, null)
      if (cursor != null && cursor.moveToFirst()) {
        val dataColumnIndex = cursor.getColumnIndex(TEST_PARAMS_COLUMN)
        // getColumnIndex returns -1 for a missing column, and that case leaves the result empty.
        if (dataColumnIndex >= 0) {
          ret = cursor.getString(dataColumnIndex)
        }
      }
      cursor?.close()
    } catch (e: Exception) {
      Log.e(TAG, "getTestParams() failed with exception")
      Log.e(TAG, e.localizedMessage)
    }
    return ret
  }

  override fun logToEventSink(name: String, data: String?) {
    val msg = "logToEventSink($name, $data)"
    // Any failure while inserting is logged and swallowed, so the game caller never sees an
    // exception from this method.
    try {
      Log.e(TAG, msg)
      // Same provider authority as getTestParams, with the eventlog path; each call inserts one
      // row holding the name and the possibly null data.
      val contentUri = Uri.parse("content://${applicationContext.packageName}.provider/eventlog")
      val values = ContentValues()
      values.put(EVENT_NAME_COLUMN, name)
      values.put(EVENT_DATA_COLUMN, data)
      applicationContext.getContentResolver().insert(contentUri, values)
    } catch (e: Exception) {
      Log.e(TAG, "$msg failed with exception")
      Log.e(TAG, e.localizedMessage)
    }
  }

  private val dataFromNetworkEvents: String?
    get() {
      val urlStr: String = "content://" + applicationContext.packageName + ".provider/" + NETWORK_DATA_TABLE
      val cursor: Cursor? = applicationContext.getContentResolver().query(Uri.parse(urlStr), null, null, null)
      // A null cursor means the provider could not be resolved or returned nothing; getHttpLog
      // turns this into "[]".
      if (cursor == null) return null
      // An empty cursor, or a missing column (index -1), makes getString throw; the catch below
      // turns that into null.
      try {
        cursor.moveToFirst()
        return cursor.getString(cursor.getColumnIndex(NETWORK_DATA_SERIES_COLUMN))
      } catch (e: Exception) {
        return null
      } finally {
        // Runs on every path after the cursor is obtained, including the early returns, so the
        // cursor is closed whenever a value is returned.
        cursor.close()
      }
    }

  companion object {
    private const val TAG = "nf_unitysdkInternal"
    private const val TEST_PARAMS_COLUMN: String = "test_params"
    private const val STATUS_OK = 0
    private const val NETWORK_DATA_TABLE: String = "networkDataJson"
    private const val NETWORK_DATA_SERIES_COLUMN: String = "dataSeries"
    private const val EVENT_NAME_COLUMN: String = "eventName"
    private const val EVENT_DATA_COLUMN: String = "eventData"
    @JvmField
    var gGlobalCallback: NetflixPluginCallback? = null

    /**
     * True only on the thread that owns the main looper; a thread with no looper gets null here,
     * which never equals the main looper.
     */
    private fun isOnMainThread(): Boolean {
      return Looper.myLooper() == Looper.getMainLooper()
    }
  }
}
