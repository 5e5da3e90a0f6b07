/*
 * Drives achievement availability and stat upload for the signed-in user, running as a coroutine
 * scope that defaults to the IO dispatcher. doInit stores the user agent and initialises the
 * GraphQL client. For a logged-in profile it launches refreshAndCheckToEnable; otherwise it only
 * registers a user-state listener. refreshAndCheckToEnable syncs stats through AchievementSync,
 * updates the shared AchievementStateHolder and calls enable once entries exist. enable registers
 * the user and network listeners and uploads the current profile's stats, and the nullable
 * listener fields make each registration happen at most once per instance.
 */
package app.achievements2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import app.achievements.client.AchievementClient2
import app.achievements.graphql.AchievementGraphQLClient
import app.achievements.state.AchievementState
import app.achievements.state.AchievementStateHolder
import achievement.sync.AchievementSync
import app.achievements.ui.AchievementUiAgent
import com.netflix.games.progression.achievements.db.AchievementEntry
import app.achievements3.AchievementRepository
import app.activity.ClockProvider
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AchievementUiAgentImpl(
    override val context: Context,
    override val achievementCl: AchievementClient2,
    override val coroutineContext: CoroutineContext
) : AchievementUiAgent, CoroutineScope {

    /**
     * Secondary constructor for callers that have only a Context: it builds its own
     * AchievementClient2 and runs launched coroutines on Dispatchers.IO under a named coroutine.
     */
    constructor(context: Context) : this(
        context,
        AchievementClient2(),
        Dispatchers.IO + CoroutineName("AchievementUiAgentImpl")
    )

    override var userAgent: UserAgent? = null
    /**
     * Set by enable; refreshAndCheckToEnable checks it so that enable runs only on the first
     * refresh that finds entries.
     */
    var enabled: Boolean = false
    var userStateListener: AchievementUserListener? = null
    var networkCallback: NetworkAvailabilityCallback? = null
    override val statsDataStore: AchievementRepository = AchievementRepository(context)
    override val graphQLClient: AchievementGraphQLClient = AchievementGraphQLClient(achievementCl)
    var lastNetworkCheckTime: Long = ClockProvider.elapsedRealtime()
    val networkTimeoutMs: Int = 20000
    override val achievementStateHolder: AchievementStateHolder = AchievementStateHolder()

    /**
     * Drops the locally stored stats of profiles that no longer belong to the current account.
     */
    suspend fun cleanupAchievementsFromOldAccount(userAgent: UserAgent) {
        Log.d(TAG, "cleanupAchievementsFromOldAccount")
        // Without a profile list nothing can be judged stale, so the method returns before
        // touching storage.
        val allProfiles = userAgent.allProfiles ?: return
        val profileGuids = LinkedHashSet<String?>()
        for (profile in allProfiles) {
            profileGuids.add(profile.profileGuid)
        }
        val staleStats = ArrayList<AchievementEntry>()
        // Example: account profiles {A, B} and stored guids {A, C}: only C's entries are passed to
        // sendStats and collected for deleteAll, and A's entries are kept.
        for (profileGuid in statsDataStore.getProfileGuids()) {
            if (!profileGuids.contains(profileGuid)) {
                val stats = statsDataStore.getEntries(profileGuid)
                Log.d(TAG, "Deleting " + stats.size + " stat entries for profile " + profileGuid)
                achievementCl.sendStats(stats)
                staleStats.addAll(stats)
            }
        }
        if (staleStats.isEmpty()) {
            Log.d(TAG, "cleanupAchievementsFromOldAccount: nothing to delete")
            return
        }
        statsDataStore.deleteAll(staleStats)
        Log.d(TAG, "cleanupAchievementsFromOldAccount: deleted " + staleStats.size + " stats")
    }

    suspend fun refreshAndCheckToEnable(userAgent: UserAgent) {
        // Existing local entries make the state AVAILABLE before the sync runs, so this part does
        // not depend on the sync's outcome.
        if (statsDataStore.hasEntries()) {
            if (achievementStateHolder.state != AchievementState.AVAILABLE) {
                achievementStateHolder.state = AchievementState.AVAILABLE
            }
        }
        Log.d(
            TAG,
            "refreshAndCheckToEnable: trySendEventsInBackground  profile: " + userAgent.currentProfileGuid + " "
        )
        // Each run is given a fresh random UUID from AchievementUtil.newUuid.
        AchievementSync.runSync(
            userAgent.currentProfileGuid,
            context,
            statsDataStore,
            graphQLClient,
            achievementCl,
            AchievementUtil.newUuid()
        )
        val hasAchievements = statsDataStore.hasEntries()
        // Once available, the state is never downgraded again.
        if (achievementStateHolder.state != AchievementState.AVAILABLE) {
            achievementStateHolder.state =
                if (!hasAchievements) AchievementState.NOT_AVAILABLE else AchievementState.AVAILABLE
        }
        // enable is reached only when entries exist after the sync and enable has not already run;
        // with no entries the agent stays disabled.
        if (hasAchievements && !enabled) {
            enable(userAgent)
        }
    }

    /**
     * enabled is set first, so a later refresh will not call enable again.
     */
    suspend fun enable(userAgent: UserAgent) {
        enabled = true
        registerForUserStateChanges(userAgent)
        NetflixGames.getInstance().achievementApi
        setupNetworkListener(userAgent)
        sendStatsForProfile(userAgent.currentProfileGuid, statsDataStore, achievementCl)
        Log.d(
            TAG,
            "toEnable done, areAchievementsPresent: " + (achievementStateHolder.state == AchievementState.AVAILABLE)
        )
    }

    /**
     * Takes the repository and client as parameters instead of reading the fields; a null guid
     * sends nothing.
     */
    internal suspend fun sendStatsForProfile(
        profileGuid: String?,
        statsDataStore: AchievementRepository,
        achievementCl: AchievementClient2
    ) {
        if (profileGuid != null) {
            val stats = statsDataStore.getEntries(profileGuid)
            achievementCl.sendStats(stats)
        }
    }

    private fun registerForUserStateChanges(userAgent: UserAgent) {
        if (userStateListener == null) {
            Log.d(TAG, "registerForUserStateChanges loggedIn?:" + userAgent.isUserLoggedIn())
            val listener = AchievementUserListener(this, userAgent)
            userAgent.addListener(listener)
            userStateListener = listener
        } else {
            Log.d(TAG, "userAgent state listener already registered, ignore.")
        }
    }

    /**
     * Returns early once a callback exists, so at most one callback per instance is registered
     * with ConnectivityManager.
     */
    private fun setupNetworkListener(userAgent: UserAgent) {
        if (networkCallback != null) {
            return
        }
        Log.d(
            TAG,
            "setupNetworkListener loggedIn: " + userAgent.isUserLoggedIn() +
                ", areAchievementsPresent: " + (achievementStateHolder.state == AchievementState.AVAILABLE)
        )
        lastNetworkCheckTime = SystemClock.elapsedRealtime()
        val callback = NetworkAvailabilityCallback(this, userAgent)
        networkCallback = callback
        // The request matches networks with internet capability on either Wi-Fi or cellular
        // transport.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, callback)
    }

    /**
     * Logged-out users, or users without a current profile, get only the user-state listener. The
     * refresh path runs asynchronously in this scope, so the log below may show the state from
     * before the refresh finishes.
     */
    override fun doInit(userAgent: UserAgent) {
        this.userAgent = userAgent
        graphQLClient.init(userAgent.graphQLRepository)
        if (userAgent.isUserLoggedIn() && userAgent.currentProfileGuid != null) {
            launch { refreshAndCheckToEnable(userAgent) }
        } else {
            registerForUserStateChanges(userAgent)
        }
        Log.d(
            TAG,
            "doInit done, areAchievementsPresent: " + (achievementStateHolder.state == AchievementState.AVAILABLE)
        )
    }

    companion object {
        private const val TAG = "nf_achievementUiAgent"
    }
}
