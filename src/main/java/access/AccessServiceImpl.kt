/*
 * Runs player-access checks for the games SDK and turns each result into a UI flow, a callback
 * result, a logged event and notifications to registered handlers. Every check goes through
 * checkAccessSerialized, which holds checkAccessMutex so that only one check runs at a time. Each
 * check first waits for platform init. The first successful init also performs one-time session
 * setup, and the result of every check is cached in accessState. The class is its own
 * CoroutineScope over the injected context, so each public call launches a coroutine there and
 * hands results and handler notifications over on the main dispatcher.
 */
package access

import app.agent.AgentManager2
import app.graphql.VendPlayerAuthorizationCodeMutation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.errors.ErrorCodes
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUiEnd
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccessEnd
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.PlayerAccessInfo
import android.app.Activity
import android.os.SystemClock
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.PostLoginNavigationManager
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.internal.GameAppContext
import crashreport.CrashReporterHolder
import crashreport.NoOpCrashReporter
import automation.AutomationEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.activity.WaitForActivityHelper
import logging.CLogger
import logging.CLoggerBase
import app.session2.ProfileGateTarget
import status.AppGlobals
import app.input.GameSessionAgent
import workflow.CheckAccessWorkflowFactory
import workflow.EventManager
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Because coroutineContext is overridden from the constructor, every launch below runs in that
 * context. The clLogger parameter is kept as a CLoggerBase field of the same name.
 */
class AccessServiceImpl(
    private val netflixPlatform: NetflixPlatform,
    private val gameAppContext: GameAppContext,
    private val userAgent: com.netflix.mediaclient.service.user.UserAgent,
    private val postLoginNavigationManager: PostLoginNavigationManager,
    clLogger: CLogger,
    override val coroutineContext: CoroutineContext,
    private val checkAccessWorkflowFactory: CheckAccessWorkflowFactory,
    private val eventManager: EventManager,
) : AccessApi, CoroutineScope {

    /**
     * The cast to AgentManager2 throws ClassCastException if the platform returns a different
     * agent manager type.
     */
    private val gamesAccessManager: WaitForActivityHelper =
        (netflixPlatform.getAgentManager() as AgentManager2).clientStore.let {
            WaitForActivityHelper(it)
        }
    /**
     * Stays true until the first successful initializeSession. It keeps the handler, the user and
     * foreground listeners and the first check from being set up again on later inits.
     */
    private var sdkStateNeedsInit = true
    /**
     * Holds the current and previous PlayerAccessInfo. Both start null, so registerEventHandler
     * replays nothing until setup has filled in the current value.
     */
    private var playerAccessEvent = PlayerAccessEvent(null, null)

    private var gameSession: GameSessionAgent? = null
    /**
     * Starts as SHOW_ERROR with an unknown status. Each failed platform init overwrites it with
     * that init's status, and each finished workflow overwrites it with the workflow result.
     */
    private var accessState = AccessResult(AccessState.SHOW_ERROR, AppGlobals.UNKNOWN)

    private val clLogger: CLoggerBase = clLogger
    private val checkAccessMutex = Mutex()
    private val initMutex = Mutex()

    init {
        Log.d(TAG, "init")
        // Registered before init starts, so this handler exists before any access event can be
        // dispatched.
        registerEventHandler(AutomationEventHandler(gameAppContext.applicationContext))
        // Starting init here lets session setup begin before any caller asks for access.
        launch {
            initPlatform()
        }
    }

    /**
     * Starts the UI flow for the result's state, then builds the caller's result from the current
     * player info rather than from the state. So a SHOW_LOGIN result still returns data if player
     * info exists. The return type is Any?, so callers cast it.
     */
    private suspend fun handleCheckAccessResult(result: AccessResult, launchActivity: Boolean): Any? {
        when (result.state) {
            AccessState.SHOW_LOGIN, AccessState.PLAYER_ACCESS_LOST -> {
                Log.e(TAG, "handleCheckAccessResult ${result.state}")
                gameAppContext.sdkUiApi.completeLoginPasswordUIFlow()
            }
            AccessState.SHOW_PROFILE_GATE -> {
                val reason = result.reason ?: ProfileGateReason.unknown
                Log.e(TAG, "handleCheckAccessResult SHOW_PROFILE_GATE reason $reason")
                gameAppContext.sdkUiApi.completeShowProfileGateFlow(reason)
            }
            AccessState.SHOW_DISCOVERY_HOME -> {
                val online = postLoginNavigationManager
                // Shows the menu only when the profile gate is not skipped and its target is HOME.
                // For example, with skipProfileGate true nothing is shown, and handlers are
                // notified only if launchActivity is set.
                val showRecovery = if (online.skipProfileGate) false
                                   else online.profileGateTarget == ProfileGateTarget.HOME
                if (showRecovery) {
                    gameAppContext.sdkUiApi.completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_HOME_PRE_PLAY)
                } else if (launchActivity) {
                    withContext(Dispatchers.Main) {
                        gameAppContext.eventDispatcher.handlers.forEach { it.onPlayerAccessChanged(playerAccessEvent) }
                    }
                }
            }
            AccessState.SHOW_DISCOVERY_PROFILE_GATE -> {
                val online = postLoginNavigationManager
                val showUpdateEmail = if (online.skipProfileGate) false
                                      else online.profileGateTarget == ProfileGateTarget.PROFILE_GATE
                if (showUpdateEmail) {
                    gameAppContext.sdkUiApi.completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY)
                } else if (launchActivity) {
                    withContext(Dispatchers.Main) {
                        gameAppContext.eventDispatcher.handlers.forEach { it.onPlayerAccessChanged(playerAccessEvent) }
                    }
                }
            }
            AccessState.PLAYER_ACCESS_OK -> {
                Log.e(TAG, "handleCheckAccessResult state ${result.state.name} nothing to show, return player access.")
                if (launchActivity) {
                    withContext(Dispatchers.Main) {
                        gameAppContext.eventDispatcher.handlers.forEach { it.onPlayerAccessChanged(playerAccessEvent) }
                    }
                }
            }
            else -> {
                Log.e(TAG, "handleCheckAccessResult ${result.state} status=${result.status}")
                gameAppContext.sdkUiApi.completeCheckPlayerAccessErrorFlow(result.status)
            }
        }
        // When getPlayerAccessInfo gives null, the result is error code -3 carrying the message of
        // result.status.
        return getPlayerAccessInfo(userAgent)?.let { NetflixResult.withData(it) }
            ?: NetflixResult.withError<PlayerAccessInfo>(-3, result.status.getMessage())
    }

    /**
     * Locks and unlocks by hand. Both the normal path and the catch release the mutex, so a
     * throwing init or workflow cannot block every later check. When init fails, the SHOW_ERROR
     * result that initPlatform just stored is returned.
     */
    private suspend fun checkAccessSerialized(callerId: String): AccessResult {
        checkAccessMutex.lock()
        return try {
            Log.d(TAG, "Start check access $callerId")
            val status = initPlatform()
            if (status.isSucceeded()) {
                // If this call is the one that performed the one-time setup in initPlatform, the
                // workflow has already run once inside initializeSession and runs again here.
                accessState = doCheckAccess(callerId)
            }
            checkAccessMutex.unlock()
            accessState
        } catch (t: Throwable) {
            checkAccessMutex.unlock()
            throw t
        }
    }

    /**
     * Builds a new workflow with its own random request id for every check. The gameSession!!
     * requires initializeSession to have run; otherwise it throws NullPointerException.
     */
    private suspend fun doCheckAccess(callerId: String): AccessResult {
        val requestId = UUID.randomUUID().toString()
        val workflow = checkAccessWorkflowFactory.create(
            gameAppContext,
            netflixPlatform,
            userAgent,
            clLogger,
            postLoginNavigationManager,
            gameSession!!,
            requestId,
        )
        val result = workflow.checkPlayerAccess()
        // Stores the result itself, so callers that also assign accessState store the same value.
        accessState = result
        Log.e(TAG, "doCheckAccess $callerId result $result")
        return result
    }

    /**
     * The accessState parameter shadows the field of the same name. A null state is reported as
     * netflixGameUi.
     */
    private fun reportAccessEvent(
        accessState: AccessResult?,
        duration: Long,
        requestId: String,
        launchedActivity: Boolean,
    ) {
        val appView = when (accessState?.state) {
            AccessState.PLAYER_ACCESS_LOST, AccessState.SHOW_LOGIN ->
                AppView.login

            AccessState.SHOW_PROFILE_GATE ->
                AppView.profilesGate

            AccessState.PLAYER_ACCESS_OK,
            null ->
                AppView.netflixGameUi

            AccessState.SHOW_DISCOVERY_PROFILE_GATE,
            AccessState.SHOW_DISCOVERY_HOME ->
                AppView.netflixGameMenu

            AccessState.SHOW_ERROR,
            AccessState.SHOW_SIGNUP,
            AccessState.TRY_OFFLINE_ON_NETWORK_ERROR ->
                AppView.errorDialog
        }
        // With a null status, cla?.value.toString() yields the text "null" for NetflixUiEnd, while
        // cla?.toString() passes null for RequestPlayerAccessEnd.
        val cla = accessState?.status?.getStatusCode()
        val error: String? = accessState?.status?.getMessage()
        val gameSessionId = gameSession?.getSessionId()
        // requestPlayerAccess passes true for any state other than PLAYER_ACCESS_OK, and
        // showNetflixAccessUIIfNecessary always passes true, which picks the event type.
        if (launchedActivity) {
            clLogger.logEvent(NetflixUiEnd(appView, null, false, 1L, cla?.value.toString(), error, duration, requestId, gameSessionId))
        } else {
            clLogger.logEvent(RequestPlayerAccessEnd(appView, null, false, 1L, cla?.toString(), error, duration, requestId, gameSessionId))
        }
    }

    /**
     * Suspends until the platform's init listener reports a Status. Success runs initializeSession
     * on every call; its heavy work is gated by sdkStateNeedsInit, but gameSession is fetched
     * again each time.
     */
    private suspend fun initPlatform(): Status {
        Log.d(TAG, "initPlatform")
        val status = suspendCoroutine<Status> { continuation ->
            netflixPlatform.addInitListener { result -> continuation.resume(result) }
        }
        if (status.isSucceeded()) {
            initializeSession()
        } else {
            accessState = AccessResult(AccessState.SHOW_ERROR, status)
        }
        return status
    }

    private fun registerForegroundListener() {
        Log.d(TAG, "Registering foreground listener.")
        // Each foreground event launches a serialized check tagged "onForeground". Its result is
        // only cached in accessState.
        val onForeground: () -> Unit = {
            launch { checkAccessSerialized("onForeground") }
        }
        (netflixPlatform.getAgentManager() as AgentManager2).foregroundObserver.addListener(onForeground)
    }

    private suspend fun initializeSession() {
        // A missing GameSessionAgent throws IllegalStateException, which propagates out through
        // initPlatform and checkAccessSerialized after the mutex is released.
        gameSession = (netflixPlatform.getAgentManager() as AgentManager2).getAgent(GameSessionAgent::class.java) as GameSessionAgent?
            ?: throw IllegalStateException("GameSession wasn't initialized.")
        if (sdkStateNeedsInit) {
            Log.e(TAG, "Initializing SDK state")
            // Cleared before the setup steps, so the flag is already false if a later step throws.
            sdkStateNeedsInit = false
            // Registered while playerAccessEvent is still empty on the first setup, so the session
            // agent gets no replay.
            registerEventHandler(gameSession!!)
            // The previous value becomes the old current value, which is null on first setup.
            playerAccessEvent = PlayerAccessEvent(
                getPlayerAccessInfo(userAgent),
                playerAccessEvent.getCurrent(),
            )
            (CrashReporterHolder.getCrashReporter() as NoOpCrashReporter).updatePlayerId(userAgent.getCurrentPlayerId())
            userAgent.addListener(BottomSheetActions(this))
            // This must come after gameSession is assigned above, because doCheckAccess
            // dereferences it.
            accessState = doCheckAccess("sdkStateNeedsInitialization")
            registerForegroundListener()
        }
    }

    override fun registerEventHandler(eventHandler: EventHandler) {
        gameAppContext.eventDispatcher.handlers.add(eventHandler)
        // Replays only when at least one of current or previous is known, so handlers added before
        // setup are not sent an empty event.
        if (playerAccessEvent.getCurrent() != null || playerAccessEvent.getPrevious() != null) {
            // Hand the already known access state to the new handler.
            eventHandler.onPlayerAccessChanged(playerAccessEvent)
        }
    }

    /**
     * The user's status changed (login, profile change, logout): the player's access is checked again, and the game's
     * handlers hear of it when the player who has access changed.
     */
    internal fun onUserStatusChanged(source: String) {
        launch {
            checkAccessSerialized(source)
            // Compares by equals. For example, a switch from player A to B produces the event (B,
            // A), and a logout produces (null, B) and clears the crash reporter's player id.
            val current = getPlayerAccessInfo(userAgent)
            if (current != playerAccessEvent.getCurrent()) {
                playerAccessEvent = PlayerAccessEvent(current, playerAccessEvent.getCurrent())
                (CrashReporterHolder.getCrashReporter() as NoOpCrashReporter).updatePlayerId(current?.playerId)
                withContext(Dispatchers.Main) {
                    gameAppContext.eventDispatcher.handlers.forEach { it.onPlayerAccessChanged(playerAccessEvent) }
                }
            }
        }
    }

    /** Checks the player's access and shows the screen it leads to; the callback gets the player who has access. */
    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        val requestId = UUID.randomUUID().toString()
        // The start time is taken before waiting on the mutex and on init, so the reported
        // duration includes that queueing.
        val startTime = SystemClock.elapsedRealtime()
        launch {
            val result = checkAccessSerialized(requestId)
            // The cast is unchecked; handleCheckAccessResult always builds a NetflixResult of
            // PlayerAccessInfo.
            @Suppress("UNCHECKED_CAST")
            val access = handleCheckAccessResult(result, true) as NetflixResult<PlayerAccessInfo>
            reportAccessEvent(result, SystemClock.elapsedRealtime() - startTime, requestId, result.state != AccessState.PLAYER_ACCESS_OK)
            withContext(Dispatchers.Main) { callback.onResult(access) }
        }
    }

    /** Shows the screen that the player's access leads to, if it is not access itself. */
    override fun showNetflixAccessUIIfNecessary() {
        val requestId = UUID.randomUUID().toString()
        val startTime = SystemClock.elapsedRealtime()
        launch {
            val result = checkAccessSerialized(requestId)
            // When access is already OK, nothing is shown and no event is logged.
            if (result.state != AccessState.PLAYER_ACCESS_OK) {
                handleCheckAccessResult(result, false)
                reportAccessEvent(result, SystemClock.elapsedRealtime() - startTime, requestId, true)
            }
        }
    }

    override fun showNetflixAccessButton(activity: Activity) {
        // Defaults the button location to TopLeft.
        showNetflixAccessButton(activity, Location.TopLeft)
    }

    override fun showNetflixAccessButton(activity: Activity, location: Location) {
        gameAppContext.sdkUiApi.showNetflixMenuButton(userAgent, activity, location)
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        gameAppContext.sdkUiApi.hideNetflixMenuButton(activity)
    }

    /** NgpVendPlayerAuthorizationCode: a one-time authorization code for the signed-in player. */
    override fun getPlayerAuthorizationCode(callback: Callback<String>) {
        launch {
            val result =
                try {
                    // Data or the vend field may be null. The code is returned only from the
                    // success branch; otherwise the error branch's description, possibly null,
                    // goes out with ErrorCodes.UNKNOWN.
                    val vended = userAgent.graphQLRepository.execute(VendPlayerAuthorizationCodeMutation()).data?.ngpVendPlayerAuthorizationCode
                    vended?.onNGPVendPlayerAuthorizationCodeSuccess?.let { NetflixResult.withData(it.code) }
                        ?: NetflixResult.withError(ErrorCodes.UNKNOWN, vended?.onNGPVendPlayerAuthorizationCodeError?.description)
                } catch (e: ApolloNetworkException) {
                    NetflixResult.withError(ErrorCodes.NETWORK_ERROR, e.message)
                }
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    private companion object {
        const val TAG = "nf_AccessServiceImpl"
    }
}
