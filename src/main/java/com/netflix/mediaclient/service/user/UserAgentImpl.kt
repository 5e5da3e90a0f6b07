/*
 * Manages the user's sign-in lifecycle as an agent: initialize restores cached profiles and user
 * settings from preferences, may register a broadcast receiver for headless login and logout, and
 * starts one of three service launchers depending on whether a device id and a cached key exist.
 * Login, SSO, profile selection and profile refresh are handed to helper objects, and registered
 * listeners are told of each outcome through the main-thread handler. Every logout path runs a
 * precondition check guarded by the loggingOut flag, clears credentials and ends in
 * performLogoutCleanup, which wipes preferences, caches and tokens. setManager must run before
 * initialize, because it builds userStateHolder, profileGate and the login-config manager that the
 * later methods read. Shared logout compares a sign-out time written by another app to a shared
 * store with a time this app saved locally.
 */
package com.netflix.mediaclient.service.user

import app.agent.AgentManager
import app.agent.AgentManager2
import agents.AuthState
import app.agent.BaseAgent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.session2.CloudAgent
import app.session2.ProfileGateTarget
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.SignedOut
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindow
import com.netflix.mediaclient.util.ApiLevelUtils
import com.netflix.mediaclient.util.DeviceUtils
import com.netflix.mediaclient.util.PreferenceEditor
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import app.input.GameSessionAgent
import app.input.NetflixPlatformSession
import gamesession.SessionStorage
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import launchers.CachedKeyServiceLauncher
import launchers.DeviceServiceLauncher
import app.user.launcher.ServiceConnection
import app.user.launcher.ServiceLauncherBase
import app.user.launcher.UserServiceLauncher
import license.MslLicenseAgentImpl
import app.telemetry.LoggingAgent
import logging.LoggingAgentImpl
import app.account.LoginStatusService
import app.graphql.types.ProfileType
import app.input.OfflineTokenState
import syncmodel.ProfileSettings
import org.json.JSONException
import logging.CLogger
import access.AccessResult as SsoResult
import access.AccessState as SsoScreen
import status.AppGlobals as AccessStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import app.telemetry.LogFlusher
import kotlin.coroutines.Continuation
import app.agent.PlatformAwaiter

/**
 * Acts both as the UserAgent and as the ServiceConnection callback of the launcher started in
 * initialize. Its unqualified launch calls start coroutines through the launch it inherits.
 */
class UserAgentImpl(context: PlatformClientContext, list: List<Any>) : BaseAgent(context, list), UserAgent, ServiceConnection {
    /**
     * Assigned in setManager, so reading it earlier throws UninitializedPropertyAccessException.
     * It holds the profiles, the current profile, the device id and the credential registry.
     */
    lateinit var userStateHolder: UserStateHolder
    /**
     * Built in setManager from the CloudAgent's lazyStore. shouldShowProfileGateOrMenu casts it
     * back to AchievementsFetchResultImpl.
     */
    lateinit var profileGate: AchievementsFetchResult
    /**
     * Passed to UserStatusNotifier and to the login and SSO helpers so their work can be posted to
     * the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Only passed on to the native SSO helper in startSsoFlow.
     */
    private val callbackRegistry = CLogger()
    /**
     * A concurrent key set, so listeners can be added or removed from any thread while
     * notifications run. Adding the same listener twice keeps one entry.
     */
    private val statusListeners: MutableSet<UserStatusListener> =
        ConcurrentHashMap.newKeySet()
    private val agentName: String = "UserAgent"
    /**
     * checkLogoutPreconditions sets this with getAndSet, so a second logout that starts while one
     * is running sees true and stops. Each logout path and loginUser reset it to false.
     */
    private val loggingOut = AtomicBoolean(false)
    /**
     * Serialises performClientLogout across coroutines. requestMslLogout does not take this lock.
     */
    private val logoutMutex = Mutex()
    /**
     * Resolved on first use, which needs manager to be set. The !! throws NullPointerException if
     * no LoggingAgent is registered.
     */
    private val sessionAgentLazy: Lazy<LoggingAgent> = lazy {
        (manager as AgentManager2).findAgent(LoggingAgent::class.java)!! as LoggingAgent
    }
    /**
     * Despite its name, this resolves the MSL license agent, whose cached-key checks drive several
     * decisions below.
     */
    private val profileAgentLazy: Lazy<MslLicenseAgentImpl> = lazy {
        (manager as AgentManager2).findAgent(MslLicenseAgentImpl::class.java)!! as MslLicenseAgentImpl
    }
    private val settingsAgentLazy: Lazy<CloudAgent> = lazy {
        (manager as AgentManager2).findAgent(CloudAgent::class.java)!! as CloudAgent
    }
    /**
     * Created in initialize. requestMslLogout and performClientLogout read it, so they need
     * initialize to have run first.
     */
    lateinit var mslHelper: InputOnlyAdapter9
    /**
     * Stays null until setManager. handleAuthStatus and getNgpLoginConfiguration throw
     * NullPointerException if it is still null.
     */
    private var ngpLoginManager: u_2? = null

    /**
     * One-shot flag that oneTimeDeleteUserData reads and clears.
     */
    internal var logoutPending = false

    /**
     * Handles the two headless actions registered in initialize. The login action answers with a
     * completion broadcast that echoes requestId; the logout action sends no reply.
     */
    suspend fun processAuthBroadcast(intent: Intent) {
        val requestId = intent.getStringExtra(HEADLESS_EXTRA_REQUEST_ID)
        // A broadcast with no action is ignored.
        when (intent.action ?: return) {
            HEADLESS_LOGIN -> {
                // The email and password extras are required, and the !! throws
                // NullPointerException if either is missing. Every other field is left null, false
                // or 0, with LoginType.HEADLESS.
                val params = LoginParams(
                    intent.getStringExtra(HEADLESS_EXTRA_EMAIL)!!,
                    intent.getStringExtra(HEADLESS_EXTRA_PASSWORD)!!,
                    null,
                    null,
                    false,
                    0,
                    null,
                    null,
                    LoginType.HEADLESS
                )
                val loginResult = loginUser(params)
                // A failed login returns without a completion broadcast, so the sender gets no
                // reply at all in that case.
                if (!loginResult.status.isSuccess()) {
                    return
                }
                Log.debug(ClientDefaults.decode(""), ClientDefaults.decode(""))
                // Picks the first non-kids profile. first throws NoSuchElementException if every
                // profile is a kids profile. If no profile list is loaded, the result is null and
                // selectProfile receives a null guid.
                val profile = getAllProfiles()?.first { !it.isKidsProfile }
                val selectResult = selectProfile(profile?.profileGuid, null)
                Log.debug(
                    ClientDefaults.decode(""),
                    ClientDefaults.decode("") + selectResult.status + ClientDefaults.decode("") + requestId
                )
                val resultIntent = Intent(HEADLESS_LOGIN_COMPLETE)
                // success is true only for StatusCode.OK exactly, not for any other status that
                // counts as a success.
                resultIntent.putExtra(HEADLESS_EXTRA_SUCCESS, selectResult.status.statusCode == StatusCode.OK)
                resultIntent.putExtra(HEADLESS_EXTRA_REQUEST_ID, requestId)
                context.sendBroadcast(resultIntent)
            }
            // The second headless action signs the user out with reason USER and only logs the
            // resulting status.
            ClientDefaults.decode("") -> {
                val status = performClientLogout(UserAgent.LogoutReason.USER)
                Log.debug(ClientDefaults.decode(""), ClientDefaults.decode("") + status)
            }
        }
    }

    /**
     * The order is restore cached state, then check the device key, then the optional receiver,
     * then the launcher. The launcher reads the device id that the earlier steps use.
     */
    @Throws(JSONException::class)
    override fun initialize() {
        // Built before anything else so that the logout paths, which call setUser on it, can run
        // once initialize has started.
        mslHelper = InputOnlyAdapter9(context, manager)

        // Waits for the device agent: the encrypted store is keyed by its ESN generator (drm.device.EsnGenerator, which
        // stands nowhere yet), and EncryptedJsonStore's base (BaseStore) is missing; nothing reads StatsInfo.adapter.
        // val cryptAdapter = EncryptedJsonStore(
        //     context, (settingsAgentLazy.value as ConfigurationAgentImpl).ngpStore
        // )
        // StatsInfo.adapter = cryptAdapter
        val userStateHolder = userStateHolder
        // Restores the cached profile list. If the key is missing, the profiles field is left as
        // it was and only a warning is logged.
        var json3: String? = StringPrefs.getString(
            userStateHolder.context, UserStateHolder.PROFILES_KEY, null
        )
        Log.debugFormat(ClientDefaults.decode(""), ClientDefaults.decode(""), json3)
        if (json3 != null) {
            userStateHolder.profiles = ProfileListWriter.parseProfiles(json3)
        } else {
            Log.warn(ClientDefaults.decode(""), ClientDefaults.decode(""))
        }
        // The same local is reused for the cached user JSON. An empty string sets user to null,
        // and a non-empty one is parsed into ProfileSettings, whose JSONException can propagate
        // out of initialize.
        json3 = StringPrefs.getString(
            userStateHolder.context, UserStateHolder.USER_KEY, null
        )
        Log.debugFormat(ClientDefaults.decode(""), ClientDefaults.decode(""), json3)
        if (json3 != null) {
            if (Log.isDebugEnabled) {
                Log.debug(ClientDefaults.decode(""), ClientDefaults.decode("") + json3)
            }
            var settings: ProfileSettings? = null
            if (!StringUtils.isEmpty(json3)) {
                settings = ProfileSettings(json3)
                if (Log.isDebugEnabled) {
                    Log.debug(ClientDefaults.decode(""), ClientDefaults.decode("") + settings)
                }
            }
            userStateHolder.user = settings
        } else {
            Log.warn(ClientDefaults.decode(""), ClientDefaults.decode(""))
        }
        val deviceId = userStateHolder.deviceId
        Log.debugFormat(ClientDefaults.decode(""), ClientDefaults.decode(""), deviceId)
        // When the license agent already holds a key for the device id, the credential registry is
        // rekeyed to that id and a license fetch starts with profile type UNKNOWN. Otherwise only
        // a debug line is logged.
        if (!(userStateHolder.licenseAgentLazy.value as MslLicenseAgentImpl).hasCachedKey(deviceId)) {
            Log.debug(ClientDefaults.decode(""), ClientDefaults.decode(""))
        } else {
            Log.debug(ClientDefaults.decode(""), ClientDefaults.decode(""))
            userStateHolder.credentialRegistry.rekeyEntry(deviceId)
            userStateHolder.startLicenseFetch(deviceId, ProfileType.UNKNOWN)
        }
        // The headless login receiver is only registered on debuggable builds or one specific device fingerprint
        if (ApiLevelUtils.isDebuggable(context) || TextUtils.equals(
                ClientDefaults.decode(""),
                Build.FINGERPRINT
            )
        ) {
            Log.warn(ClientDefaults.decode(""), ClientDefaults.decode(""))
            val firstActionFilter = IntentFilter(HEADLESS_LOGIN)
            val secondActionFilter = IntentFilter(ClientDefaults.decode(""))
            // onReceive returns at once and each broadcast is handled in its own coroutine,
            // because processAuthBroadcast suspends during login and logout.
            val headlessReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    launch {
                        processAuthBroadcast(intent)
                    }
                }
            }
            // From API 33 the receiver can be registered with RECEIVER_EXPORTED, which lets
            // broadcasts from other apps reach it. Older versions use the two-argument overload,
            // where a context-registered receiver is exported by default. One receiver instance is
            // registered once per action filter.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(
                    headlessReceiver,
                    firstActionFilter,
                    Context.RECEIVER_EXPORTED
                )
                context.registerReceiver(
                    headlessReceiver,
                    secondActionFilter,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                context.registerReceiver(headlessReceiver, firstActionFilter)
                context.registerReceiver(headlessReceiver, secondActionFilter)
            }
            Log.warn(ClientDefaults.decode(""), ClientDefaults.decode(""))
        }
        // Picks the launcher in three cases: no device id uses UserServiceLauncher; a device id
        // with a cached key uses CachedKeyServiceLauncher; a device id without one uses
        // DeviceServiceLauncher. AuthState.authMode is set separately for each case.
        val launcher: ServiceLauncherBase
        val agentManager = getManager()
        val deviceId1 = this.userStateHolder.deviceId
        val isBlank = StringUtils.isEmpty(deviceId1)
        Log.debugFormat(ClientDefaults.decode(""), ClientDefaults.decode(""), deviceId1, !isBlank)
        if (isBlank) {
            Log.debug(ClientDefaults.decode(""), ClientDefaults.decode(""))
            AuthState.authMode = ClientDefaults.decode("")
            launcher = UserServiceLauncher(agentManager)
        } else {
            Log.debug(ClientDefaults.decode(""), ClientDefaults.decode(""))
            Log.debugFormat(ClientDefaults.decode(""), ClientDefaults.decode(""), deviceId1)
            val agentManager2 = agentManager as AgentManager2
            val licenseAgent = agentManager2.findAgent(MslLicenseAgentImpl::class.java) as MslLicenseAgentImpl
            if (licenseAgent.hasCachedKey(deviceId1)) {
                AuthState.authMode = ClientDefaults.decode("")
                launcher = CachedKeyServiceLauncher(agentManager2)
            } else {
                AuthState.authMode = ClientDefaults.decode("")
                launcher = DeviceServiceLauncher(agentManager2, deviceId1)
            }
        }
        // The callback is assigned before start so that a result delivered during start still
        // reaches this ServiceConnection.
        launcher.callback = this
        launcher.start()
    }

    /**
     * Clears local user state after a logout. It logs the SignedOut event, flushes logs, drops the
     * cached locale, resets the state holder and the license cache, clears the game session token
     * and preferences, and notifies listeners last, when all the state is already gone.
     */
    fun performLogoutCleanup(logoutReason: UserAgent.LogoutReason) {
        // Each listed reason maps to its own event string, and the else branch covers any reason
        // not listed.
        Logger.INSTANCE.logEvent(
            SignedOut(
                ClientDefaults.decode(
                    when (logoutReason) {
                        UserAgent.LogoutReason.USER -> ""
                        UserAgent.LogoutReason.EXPIRED -> ""
                        UserAgent.LogoutReason.FORCED -> ""
                        UserAgent.LogoutReason.MSL -> ""
                        UserAgent.LogoutReason.SHARED -> ""
                        else -> ""
                    }
                )
            )
        )
        // The flush runs inline on the main thread. From any other thread it is posted to
        // Dispatchers.Main, so the rest of the cleanup does not wait for it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            (sessionAgentLazy.value as LoggingAgentImpl).flush()
        } else {
            launch(Dispatchers.Main) {
                (sessionAgentLazy.value as LoggingAgentImpl).flush()
            }
        }
        val localePreferences = LocalePreferencesProvider.get(context)
        // Both the cached locale and its stored key are cleared while holding the preferences
        // object's monitor, so code that locks the same object never sees one cleared without the
        // other.
        synchronized(localePreferences) {
            LocalePreferences.cachedLocale = null
            StringPrefs.remove(localePreferences.context, LocalePreferences.KEY)
        }
        userStateHolder.onLogout(logoutReason)
        (profileAgentLazy.value as MslLicenseAgentImpl).clearCache()
        // The game session agent is optional. When it exists and has a session manager, the stored
        // NGP token is overwritten with null in that session's storage.
        val gameSessionAgent = (manager as AgentManager2).findAgent(
            GameSessionAgent::class.java
        ) as GameSessionAgent?
        if (gameSessionAgent != null) {
            Log.debug(
                ClientDefaults.decode(""), ClientDefaults.decode("")
            )
            val sessionManager = (gameSessionAgent as NetflixPlatformSession).sessionManager
            if (sessionManager != null) {
                StringPrefs.putString(
                    (sessionManager.store.storage as SessionStorage).context,
                    OfflineTokenState.NGP_TOKEN_KEY,
                    null
                )
            }
        }
        clearPreferences()
        GameMenuButtonPopupWindow.reset()
        UserStatusNotifier.notifyLogout(mainHandler, statusListeners, logoutReason)
    }

    /**
     * Removes the profile list, the user and the group id keys, and resets one boolean flag to
     * false. A single commit at the end applies all of these edits together.
     */
    fun clearPreferences() {
        val preferenceEditor = PreferenceEditor(userStateHolder.context)
        preferenceEditor.remove(UserStateHolder.PROFILES_KEY)
        preferenceEditor.remove(UserStateHolder.USER_KEY)
        preferenceEditor.remove(BaseUserProfileSync.GROUP_ID_KEY)
        val key = ClientDefaults.decode("")
        // An empty key only logs a warning, and a failing putBoolean is logged rather than thrown,
        // so the removals above are still committed.
        if (StringUtils.isEmpty(key)) {
            Log.warn(ClientDefaults.decode(""), ClientDefaults.decode(""))
        } else {
            try {
                preferenceEditor.editor.putBoolean(key, false)
            } catch (e: Throwable) {
                Log.errorFormat(ClientDefaults.decode(""), ClientDefaults.decode(""), e)
            }
        }
        preferenceEditor.commit()
    }

    /**
     * Always reports AccessStatus.OK. If the current profile guid has no cached key (a null guid
     * when no profile is selected), it starts a login-config fetch and marks fetchStarted so
     * getNgpLoginConfiguration queues its callers instead of failing them.
     */
    fun handleAuthStatus() {
        val status = AccessStatus.OK
        Log.debug(ClientDefaults.decode(""), ClientDefaults.decode("") + status.isSuccess())
        updateStatus(status)

        if (!(profileAgentLazy.value as MslLicenseAgentImpl).hasCachedKey(getCurrentProfileGuid())) {
            val ngpLoginManager = ngpLoginManager ?: throw NullPointerException()
            ngpLoginManager.fetch()
            ngpLoginManager.fetchStarted = true
        }
    }

    override fun addListener(listener: UserStatusListener) {
        statusListeners.add(listener)
    }

    override fun getAgentName(): String {
        return agentName
    }

    /**
     * Returns null when no profile list is loaded, which is different from an empty array.
     * Otherwise it returns the list converted to a new array.
     */
    override fun getAllProfiles(): Array<UserProfile>? {
        val profiles = userStateHolder.profiles ?: return null
        return profiles.toTypedArray()
    }

    /**
     * Uses the current profile's primary language when it is set and not empty, and otherwise
     * falls back to the language of the locale from LocalePreferencesProvider. Either value is
     * unwrapped with !!.
     */
    override fun getCurrentAppLanguage(): String {
        val currentProfile = userStateHolder.currentProfile
        return if (currentProfile != null && !StringUtils.isEmpty(currentProfile.primaryLanguage)) currentProfile.primaryLanguage!!
        else LocalePreferencesProvider.get(context).getLocale().language!!
    }

    override fun getCurrentPlayerId(): String? {
        return userStateHolder.currentProfile?.ucid
    }

    override fun getCurrentProfile(): UserProfile? {
        return userStateHolder.currentProfile
    }

    override fun getCurrentProfileGuid(): String? {
        return userStateHolder.currentProfile?.profileGuid
    }

    override fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry {
        return userStateHolder.credentialRegistry
    }

    /**
     * Unlike the overload without arguments, which returns the holder's own registry, this one
     * returns a new ButtonVariant for the given guid only when the license agent has a cached key
     * for it. It returns null for an empty guid or a missing key.
     */
    override fun getMSLUserCredentialRegistry(profileGuid: String?): MSLUserCredentialRegistry? {
        val licenseAgent = profileAgentLazy.value

        return if (!StringUtils.isEmpty(profileGuid)) {
            if (!(licenseAgent as MslLicenseAgentImpl).hasCachedKey(profileGuid)) {
                Log.warnFormat(
                    ClientDefaults.decode(""), ClientDefaults.decode(""), profileGuid
                )
                null
            } else {
                Log.debugFormat(
                    ClientDefaults.decode(""), ClientDefaults.decode(""), profileGuid
                )
                ButtonVariant(profileGuid)
            }
        } else null
    }

    override fun getManager(): AgentManager {
        return super.getManager()
    }

    /**
     * Three cases. With a cached config, the callback succeeds at once, and a pending refresh is
     * cleared and refetched without queueing the callback. With no cache and no fetch started, the
     * callback fails with LOGIN_CONFIG_UNAVAILABLE. With a fetch already started, the callback is
     * queued and fetch runs again.
     */
    override fun getNgpLoginConfiguration(callback: UserAgent.NgpLoginConfigCallback) {
        val ngpLoginManager = ngpLoginManager ?: throw NullPointerException()

        val response = ngpLoginManager.getCachedConfig()
        if (response != null) {
            Log.info(ClientDefaults.decode(""), ClientDefaults.decode(""))
            callback.onLoginConfigSuccess(response)
            if (!ngpLoginManager.refreshPending) {
                return
            }
            Log.info(ClientDefaults.decode(""), ClientDefaults.decode(""))
            ngpLoginManager.refreshPending = false
        } else {
            if (!ngpLoginManager.fetchStarted) {
                Log.info(
                    ClientDefaults.decode(""),
                    ClientDefaults.decode("")
                )
                callback.onLoginConfigFail(AccessStatus.LOGIN_CONFIG_UNAVAILABLE)
                return
            }
            // pendingCallbacks is changed only while holding the manager's lock object.
            synchronized(ngpLoginManager.lock) {
                ngpLoginManager.pendingCallbacks.add(callback)
            }
        }
        ngpLoginManager.fetch()
    }

    override fun getUserState(): UserAgent.UserState {
        return userStateHolder.getState()
    }

    @Synchronized
    fun checkLogoutPreconditions(): ShouldLogoutWithStatus {
        // Not ready is checked first. It logs an identity ErrorOccurred event with the NOT_READY
        // code and name and returns NOT_READY.
        if (!isReady()) {
            Log.warn(ClientDefaults.decode(""), ClientDefaults.decode(""))
            val accessStatus = AccessStatus.NOT_READY
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    ErrorDetails(
                        accessStatus.statusCode.value.toString(),
                        accessStatus.statusCode.name,
                        null,
                        null,
                        null
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId()
                )
            )
            return ShouldLogoutWithStatus(shouldLogout = true, status = accessStatus)
        }

        // A user who is not logged in has nothing to clear, so the caller stops with OK.
        if (!isUserLoggedIn()) {
            Log.warn(ClientDefaults.decode(""), ClientDefaults.decode(""))
            return ShouldLogoutWithStatus(shouldLogout = true, status = AccessStatus.OK)
        }
        // This is reached only when the agent is ready and a user is logged in, so the flag is
        // never set on the earlier early returns. When it was false it becomes true here, and the
        // caller must reset it.
        if (loggingOut.getAndSet(true)) {
            Log.warn(ClientDefaults.decode(""), ClientDefaults.decode(""))
            return ShouldLogoutWithStatus(shouldLogout = true, status = AccessStatus.OK)
        }

        return ShouldLogoutWithStatus(shouldLogout = false, status = null)
    }

    override fun isCurrentProfileActivated(): Boolean {
        return userStateHolder.currentProfileActivated
    }

    /**
     * Ready only when the state is PROFILE_SELECTED and ProfileListWriter does not report the
     * current profile as incomplete.
     */
    override fun isProfileReadyToUse(): Boolean {
        val userStateHolder = userStateHolder
        return userStateHolder.getState() == UserAgent.UserState.PROFILE_SELECTED &&
            !ProfileListWriter.isIncomplete(userStateHolder.currentProfile)
    }

    override fun isUserLoggedIn(): Boolean {
        return userStateHolder.getState() != UserAgent.UserState.NOT_LOGGED_IN
    }

    /**
     * Saves the login time and commits it at once, and clears loggingOut so that a logout left
     * unfinished cannot block the logouts that come later. The login itself runs on
     * Dispatchers.IO.
     */
    override suspend fun loginUser(params: LoginParams): UserAgent.LoginResult {
        Log.debug(ClientDefaults.decode(""), ClientDefaults.decode(""))
        StringPrefs.putLong(context, UserStateHolder.LOGIN_TIME_KEY, System.currentTimeMillis())
        StringPrefs.commit(context)
        loggingOut.set(false)

        val ngpLoginHelper = LoginHelper(
            mainHandler, this, profileAgentLazy.value
        )
        val loginStatus = withContext(Dispatchers.IO) {
            ngpLoginHelper.login(params)
        }
        Log.debug(
            ClientDefaults.decode(""), ClientDefaults.decode("") + loginStatus
        )

        // Listeners hear of the login only when it succeeded and a user record was filled in. The
        // result carries the user guid and profile name only on success.
        if (loginStatus.isSuccess() && userStateHolder.user != null) {
            UserStatusNotifier.notifyLogin(mainHandler, statusListeners)
        }

        return if (loginStatus.isSuccess()) UserAgent.LoginResult(
            loginStatus,
            userStateHolder.user?.userGuid,
            userStateHolder.user?.profileName
        )
        else UserAgent.LoginResult(loginStatus, null, null)
    }

    override suspend fun logoutUser(): Status {
        return performClientLogout(UserAgent.LogoutReason.USER)
    }

    /**
     * Ignores an empty token or a missing current profile. Otherwise it stores the token on the
     * profile and passes the profile to updateProfile.
     */
    override fun onGamerAccessTokenRenewed(s: String?) {
        if (!StringUtils.isEmpty(s)) {
            val currentProfile = userStateHolder.currentProfile
            if (currentProfile != null) {
                Log.info(
                    ClientDefaults.decode(""),
                    ClientDefaults.decode("")
                )
                currentProfile.gamerAccessToken = s
                userStateHolder.updateProfile(currentProfile)
            }
        }
    }

    /**
     * Returns the flag and clears it, so the first call after it was set returns true and every
     * later call returns false.
     */
    override fun oneTimeDeleteUserData(): Boolean {
        val logoutPending = logoutPending
        if (logoutPending) {
            this.logoutPending = false
        }
        return logoutPending
    }

    /**
     * Returns false without reading the store when shared logout is disabled. A missing config or
     * flag counts as enabled. Otherwise it suspends until SharedLogoutCallback resumes it with the
     * store's verdict.
     */
    override suspend fun performSharedLogoutCheck(): Boolean {
        val cr2 = (manager as AgentManager2).findAgent(
            CloudAgent::class.java
        )!! as CloudAgent

        val sharedLogoutStatus = cr2.lazyStore.value.getConfig().getSharedLogoutConfig()
        val logoutDisabled = sharedLogoutStatus?.sharedLogoutDisabled

        if (logoutDisabled == true) {
            Log.info(
                ClientDefaults.decode(""),
                ClientDefaults.decode("")
            )
            return false
        } else {
            return suspendCoroutine { continuation ->
                (manager as AgentManager2).storeApi.readLogoutStore(SharedLogoutCallback(continuation))
            }
        }
    }

    /**
     * The refresh itself runs on Dispatchers.IO.
     */
    override suspend fun refreshProfiles(z: Boolean) {
        Log.debug(
            ClientDefaults.decode(""), ClientDefaults.decode("")
        )
        val fetchTask = FetchCoroutine(this)
        return withContext(Dispatchers.IO) {
            fetchTask.refresh(z)
        }
    }

    override fun removeListener(listener: UserStatusListener) {
        statusListeners.remove(listener)
    }

    /**
     * Clears the MSL user before the precondition check, so that happens even when the logout then
     * stops. Unlike performClientLogout, it does not take logoutMutex and does not wait for the
     * status fetch, which runs in its own coroutine.
     */
    override fun requestMslLogout() {
        val mslHelper = mslHelper
        val reason = ClientDefaults.decode("")
        Log.debugFormat(ClientDefaults.decode(""), ClientDefaults.decode(""), mslHelper.currentUserId, reason)
        mslHelper.setUser(null)
        Log.debug(ClientDefaults.decode(""), ClientDefaults.decode(""))
        // true here means stop, with nothing left to clean up.
        if (checkLogoutPreconditions().shouldLogout) {
            return
        }
        val logoutReason = UserAgent.LogoutReason.MSL
        AuthState.recordLogoutReason(logoutReason.name)
        val mslUserId = userStateHolder.credentialRegistry.userId
        val credentialRegistry = userStateHolder.credentialRegistry
        CredentialCleanup(
            mslUserId,
            null,
            credentialRegistry
        )
        launch {
            LoginStatusService(graphQLRepository).fetchStatus()
        }
        loggingOut.set(false)
        Log.debug(ClientDefaults.decode(""), ClientDefaults.decode(""))
        performLogoutCleanup(logoutReason)
    }

    /**
     * Runs the whole logout under logoutMutex. A SHARED logout keeps the MSL user, and every other
     * reason clears it first. After the checks pass, it records the reason, clears credentials,
     * waits for the status fetch and runs the cleanup.
     */
    suspend fun performClientLogout(logoutReason: UserAgent.LogoutReason): Status {
        val prefix = ClientDefaults.decode("")
        logoutMutex.withLock {
            Log.debug(ClientDefaults.decode(""), prefix + logoutReason)
            if (logoutReason != UserAgent.LogoutReason.SHARED) {
                Log.debug(ClientDefaults.decode(""), "$status" + ClientDefaults.decode(""))
                val mslHelper = mslHelper
                val reason = ClientDefaults.decode("")
                Log.debugFormat(ClientDefaults.decode(""), ClientDefaults.decode(""), mslHelper.currentUserId, reason)
                mslHelper.setUser(null)
            }
            val status = checkLogoutPreconditions()
            if (status.shouldLogout) {
                // checkLogoutPreconditions always sets a status when shouldLogout is true, so the
                // early return hands back NOT_READY or OK.
                return status.status ?: throw IllegalStateException()
            }

            AuthState.recordLogoutReason(logoutReason.name)
            val deviceId = userStateHolder.credentialRegistry.userId
            val deviceModel = userStateHolder.credentialRegistry
            CredentialCleanup(deviceId, null, deviceModel)
            val logoutStatus = LoginStatusService(graphQLRepository).fetchStatus()
            // The flag is reset whether or not the status fetch succeeded, and a failure is only
            // logged. The cleanup still runs and OK is returned.
            loggingOut.set(false)
            if (logoutStatus.isSuccess()) {
                Log.debug(ClientDefaults.decode(""), ClientDefaults.decode(""))
            } else {
                Log.warn(ClientDefaults.decode(""), ClientDefaults.decode(""))
            }
            performLogoutCleanup(logoutReason)
            return AccessStatus.OK
        }
    }

    override suspend fun requestNgpAccessLogout(logoutReason: UserAgent.LogoutReason): Status {
        return performClientLogout(logoutReason)
    }

    /**
     * Reads the same shared-logout config as performSharedLogoutCheck. When it is disabled, the
     * call returns OK without signing out.
     */
    override suspend fun requestSharedLogout(): Status {
        val cr = (manager as AgentManager2).findAgent(
            CloudAgent::class.java
        )!! as CloudAgent
        val sharedLogoutStatus = cr.lazyStore.value.getConfig().getSharedLogoutConfig()

        if (sharedLogoutStatus?.sharedLogoutDisabled == true) {
            Log.info(
                ClientDefaults.decode(""), ClientDefaults.decode("")
            )
            return AccessStatus.OK
        }

        return performClientLogout(UserAgent.LogoutReason.SHARED)
    }

    /**
     * Uses ProfileSelector on devices that support the new profile flow, and LegacyProfileSelector
     * otherwise. Listeners are told of the change with its success flag, failures included.
     */
    override suspend fun selectProfile(profileGuid: String?, profilePin: String?): UserAgent.ProfileSelectionResult {
        Log.debug(
            ClientDefaults.decode(""), ClientDefaults.decode("") + profileGuid
        )
        val licenseAgent = profileAgentLazy.value
        val loggingAgent = sessionAgentLazy.value
        return if (DeviceUtils.supportsNewProfileFlow(context)) {
            ProfileSelector(this, licenseAgent, loggingAgent).select(profileGuid, profilePin)
        } else {
            LegacyProfileSelector(this, licenseAgent, loggingAgent).select(profileGuid, profilePin)
        }.also { UserStatusNotifier.notifyProfileChange(mainHandler, statusListeners, it.status.isSuccess()) }
    }

    override suspend fun setHandle(handle: String): Boolean {
        return withContext(Dispatchers.IO) {
            userStateHolder.updateHandle(handle)
        }
    }

    /**
     * Does nothing when no profile is selected. Unlike onGamerAccessTokenRenewed, it does not call
     * updateProfile.
     */
    override fun setPreferredLanguage(prefLang: String) {
        userStateHolder.currentProfile?.gamePreferredLanguage = prefLang
    }

    /**
     * Must run before initialize. requireNotNull throws IllegalArgumentException if no CloudAgent
     * is registered. The state holder gets an IO dispatcher with a coroutine name for its work.
     */
    override fun setManager(agentManager: AgentManager) {
        this.manager = agentManager
        val agent = (agentManager as AgentManager2).findAgent(CloudAgent::class.java)
        profileGate = requireNotNull(agent) { ClientDefaults.decode("") }
            .let { helperKm -> AchievementsFetchResultImpl((helperKm as CloudAgent).lazyStore) }
        userStateHolder = UserStateHolder(
            clientContext,
            mainHandler,
            agentManager,
            Dispatchers.IO + CoroutineName(ClientDefaults.decode(""))
        )
        ngpLoginManager = u_2(
            context, this
        )
    }

    /**
     * Checks in order: the holder's own gate, then an FTUX target of MENU, then an FTUX target of
     * PROFILE_GATE. The disabled flag suppresses both FTUX checks.
     */
    override fun shouldShowProfileGateOrMenu(): Boolean {
        if (userStateHolder.shouldShowProfileGate()) {
            return true
        }
        val menuGate = profileGate as AchievementsFetchResultImpl
        if (!menuGate.disabled && menuGate.getFtuxStatus() == ProfileGateTarget.MENU) {
            return true
        }
        val profileGateImpl = profileGate as AchievementsFetchResultImpl
        if (!profileGateImpl.disabled && profileGateImpl.getFtuxStatus() == ProfileGateTarget.PROFILE_GATE) {
            return true
        }
        return false
    }

    /**
     * Saves the login time like loginUser does. When SSO is disabled by config, it sends the
     * caller straight to the login screen.
     */
    override suspend fun startSsoFlow(): SsoResult {
        StringPrefs.putLong(context, UserStateHolder.LOGIN_TIME_KEY, System.currentTimeMillis())
        StringPrefs.commit(context)

        val agent = (manager as AgentManager2).findAgent(
            CloudAgent::class.java
        )!! as CloudAgent
        val sharedLogoutStatus = agent.lazyStore.value.getConfig().getSharedLogoutConfig()
        val ssoDisabled = sharedLogoutStatus?.ssoDisabled
        if (ssoDisabled == true) {
            Log.info(
                ClientDefaults.decode(""),
                ClientDefaults.decode("")
            )
            return SsoResult(
                SsoScreen.SHOW_LOGIN,
                AccessStatus.OK,
                ClientDefaults.decode("")
            )
        }

        val nativeSsoHelper = AchievementUnlockResult(
            mainHandler,
            this,
            profileAgentLazy.value,
            (manager as AgentManager2).storeApi,
            callbackRegistry
        )
        val ssoResult = nativeSsoHelper.authenticate()
        Log.debug(ClientDefaults.decode(""), ClientDefaults.decode("") + ssoResult)

        // On success listeners hear of the login and the profile gate is shown with reason
        // ssoTokenSignIn. No token, no support or a cancel leads to the login screen with status
        // OK and the status name as detail. Any other failure leads to the error screen with the
        // failing status.
        return if (ssoResult.isSuccess()) {
            UserStatusNotifier.notifyLogin(mainHandler, statusListeners)
            SsoResult(
                SsoScreen.SHOW_PROFILE_GATE,
                AccessStatus.OK,
                null,
                ProfileGateReason.ssoTokenSignIn
            )
        } else if (ssoResult.statusCode == StatusCode.SSO_NO_TOKEN ||
            ssoResult.statusCode == StatusCode.SSO_NOT_SUPPORTED ||
            ssoResult.statusCode == StatusCode.SSO_CANCELLED
        ) {
            SsoResult(
                SsoScreen.SHOW_LOGIN,
                AccessStatus.OK,
                ssoResult.statusCode.name
            )
        } else {
            SsoResult(
                SsoScreen.SHOW_ERROR,
                ssoResult,
                ClientDefaults.decode("")
            )
        }

    }

    /**
     * Result of checkLogoutPreconditions: shouldLogout true means the caller stops and returns
     * status, which is then non-null.
     */
    data class ShouldLogoutWithStatus(val shouldLogout: Boolean, val status: Status?)

    // Merged from UserAgentImpl.kt (the partial second copy of this class).
   private object SharedLogoutStrings {
      lateinit var packageSuffix: String

      lateinit var logTag2: String

      lateinit var firstLogMessage: String

      lateinit var secondLogMessage: String

      lateinit var lastSharedSignOutPrefKey: String

      lateinit var logTag: String

      init {
         initSharedLogoutStrings(true)
      }

      /**
       * The true flag makes exactly one nested call with false, so every field is assigned twice,
       * and the outer assignments are the ones that remain. The init block runs this the first
       * time the object is used.
       */
      fun initSharedLogoutStrings(repeat: Boolean) {
         if (repeat) {
            initSharedLogoutStrings(false)
         }

         packageSuffix = StringDecryptor.decrypt("");
         logTag2 = StringDecryptor.decrypt("");
         firstLogMessage = StringDecryptor.decrypt("");
         secondLogMessage = StringDecryptor.decrypt("");
         lastSharedSignOutPrefKey = "nf_last_shared_sign_out";
         logTag = StringDecryptor.decrypt("");
      }
   }

   /**
    * Log text for flushLogsOnLogout, set up with the same nested init pattern.
    */
   private object FlushLogsStrings {
      lateinit var logTag: String

      lateinit var logMessage: String

      lateinit var illegalStateMessage: String

      init {
         initFlushLogsStrings(true)
      }

      fun initFlushLogsStrings(repeat: Boolean) {
         if (repeat) {
            initFlushLogsStrings(false)
         }

         logTag = StringDecryptor.decrypt("");
         logMessage = StringDecryptor.decrypt("");
         illegalStateMessage = StringDecryptor.decrypt("");
      }
   }

   /**
    * Messages set up with the same nested init pattern.
    */
   private object HeadlessAuthStrings {
      lateinit var contextNullMessage: String

      lateinit var intentNullMessage: String

      init {
         initReceiverStrings(true)
      }

      fun initReceiverStrings(repeat: Boolean) {
         if (repeat) {
            initReceiverStrings(false)
         }

         contextNullMessage = StringDecryptor.decrypt("");
         intentNullMessage = StringDecryptor.decrypt("");
      }
   }

   /**
    * Log text used by HeadlessAuthReceiver when the platform is not ready.
    */
   private object HeadlessLoginStrings {
      lateinit var logTag: String

      lateinit var contextNullMessage: String

      lateinit var illegalStateMessage: String

      lateinit var logMessage: String

      init {
         initHeadlessLoginStrings(true)
      }

      fun initHeadlessLoginStrings(repeat: Boolean) {
         if (repeat) {
            initHeadlessLoginStrings(false)
         }

         logTag = StringDecryptor.decrypt("");
         contextNullMessage = StringDecryptor.decrypt("");
         illegalStateMessage = StringDecryptor.decrypt("");
         logMessage = StringDecryptor.decrypt("");
      }
   }

   /**
    * Message set up with the same nested init pattern.
    */
   private object MslLogoutStrings {
      lateinit var illegalStateMessage: String

      init {
         initMslLogoutStrings(true)
      }

      fun initMslLogoutStrings(repeat: Boolean) {
         if (repeat) {
            initMslLogoutStrings(false)
         }

         illegalStateMessage = StringDecryptor.decrypt("");
      }
   }

   /**
    * Message set up with the same nested init pattern.
    */
   private object SetHandleStrings {
      lateinit var illegalStateMessage: String

      init {
         initSetHandleStrings(true)
      }

      fun initSetHandleStrings(repeat: Boolean) {
         if (repeat) {
            initSetHandleStrings(false)
         }

         illegalStateMessage = StringDecryptor.decrypt("");
      }
   }

   /**
    * Flushes the logging agent in a new coroutine. Any exception is logged and does not reach the
    * caller.
    */
   private fun flushLogsOnLogout() {
      launch {
         try {
            (sessionAgentLazy.value as LogFlusher).flush()
         } catch (e: Throwable) {
            Log.exception(FlushLogsStrings.logTag, e, FlushLogsStrings.logMessage)
         }
      }
   }

   /**
    * Waits on Dispatchers.IO for the platform status from PlatformAwaiter before calling
    * processAuthBroadcast.
    */
   private inner class HeadlessAuthReceiver : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
         this@UserAgentImpl.launch(Dispatchers.IO) {
            val platform: NetflixPlatform = NetflixPlatformProvider.getOrCreateNetflixPlatform(GameAppContext.from(context))
            // The broadcast is only handled once the platform reports success.
            if (with(PlatformAwaiter) { platform.awaitStatus() }.isSucceeded()) {
               processAuthBroadcast(intent)
            } else {
               Log.warn(HeadlessLoginStrings.logTag, HeadlessLoginStrings.logMessage)
            }
         }
      }
   }

   // Reads the shared logout record and resumes with true when another app signed out after the last recorded time.
   private inner class SharedLogoutCallback(continuation: Continuation<Boolean>) : NgpStoreApi.ReadCallback<NgpStoreApi.LogoutStoreBlob> {
      /**
       * Resumed exactly once, in onNgpStoreReadDone. Resuming a continuation a second time throws
       * IllegalStateException.
       */
      private val continuation: Continuation<Boolean>

      init {
         this.continuation = continuation;
      }

      /**
       * A record is valid only if it exists and was written by another package, so this app's own
       * sign-out never triggers a logout here.
       */
      override fun isResponseValid(logoutStore: NgpStoreApi.LogoutStoreBlob?): Boolean {
         return if (logoutStore != null && this@UserAgentImpl.context.packageName != logoutStore.writer) true else false;
      }

      override fun onNgpStoreReadDone(logoutStore: NgpStoreApi.LogoutStoreBlob?) {
         val context: Context = this@UserAgentImpl.context
         // Defaults to 0 when nothing was recorded. For example, last 1000 and store 1500 gives
         // true; store 900 gives false; a store time of 0 or no record gives false.
         val lastSignOutTime: Long = StringPrefs.getLong(context, SharedLogoutStrings.lastSharedSignOutPrefKey, 0L);
         Log.formatted(
            SharedLogoutStrings.logTag2,
            SharedLogoutStrings.firstLogMessage,
            context.packageName,
            logoutStore,
            lastSignOutTime
         );
         val shouldLogout: Boolean;
         if (logoutStore != null && logoutStore.sharedSignOutTime > 0L) {
            shouldLogout = lastSignOutTime < logoutStore.sharedSignOutTime;
         } else {
            shouldLogout = false;
         }

         if (shouldLogout) {
            Log.formatted(
               SharedLogoutStrings.logTag2,
               SharedLogoutStrings.secondLogMessage,
               context.packageName
            );
            // Saves the current time as the last sign-out time, so the same store record no longer
            // counts as newer on the next check.
            StringPrefs.putLong(
               context,
               SharedLogoutStrings.lastSharedSignOutPrefKey,
               System.currentTimeMillis()
            );
            StringPrefs.save(context);
         } else {
            Log.info(SharedLogoutStrings.logTag, this@UserAgentImpl.context.packageName + SharedLogoutStrings.packageSuffix)
         }

         this.continuation.resume(shouldLogout);
      }
   }

    companion object {
        const val MAX_RETRY_COUNT = 0

        // The test harness's headless login (NfUnitySdkInternal.doTestLogin and its CompletionReceiver name them; the
        // user agent's copies were lost in the rewrite).
        const val HEADLESS_LOGIN = "com.netflixgames.HEADLESS_LOGIN"
        const val HEADLESS_LOGIN_COMPLETE = "com.netflixgames.HEADLESS_LOGIN_COMPLETE"
        /**
         * processAuthBroadcast unwraps the email and password extras with !!. requestId is copied
         * into the completion broadcast, and success is its boolean result.
         */
        const val HEADLESS_EXTRA_EMAIL = "email"
        const val HEADLESS_EXTRA_PASSWORD = "password"
        const val HEADLESS_EXTRA_REQUEST_ID = "requestId"
        const val HEADLESS_EXTRA_SUCCESS = "success"
    }
}
