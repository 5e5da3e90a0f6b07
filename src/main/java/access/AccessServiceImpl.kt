package access

import app.agent.AgentManager2
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUiEnd
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccessEnd
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.PostLoginNavigationManager
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.internal.GameAppContext
import crashreport.CrashReporterHolder
import handler.PlayerAccessEventHandler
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

class AccessServiceImpl(
    private val netflixPlatform: NetflixPlatform,
    private val gameAppContext: GameAppContext,
    private val userAgent: com.netflix.mediaclient.service.user.UserAgent,
    private val postLoginNavigationManager: PostLoginNavigationManager,
    clLogger: CLogger,
    override val coroutineContext: CoroutineContext,
    private val checkAccessWorkflowFactory: CheckAccessWorkflowFactory,
    private val eventManager: EventManager,
) : ButtonVariant, CoroutineScope {

    private val gamesAccessManager: WaitForActivityHelper =
        (netflixPlatform.getAgentManager() as AgentManager2).getClientStore().let {
            WaitForActivityHelper(it)
        }
    private var sdkStateNeedsInit = true
    private var playerAccessEvent = PlayerAccessEvent(null, null)

    private var gameSession: GameSessionAgent? = null
    private var accessState = ButtonDataAdapter(AlertPayload.SHOW_ERROR, AppGlobals.UNKNOWN)

    private val clLogger: CLoggerBase = clLogger
    private val checkAccessMutex = Mutex()
    private val initMutex = Mutex()

    init {
        Log.d(TAG, "init")
        registerEventHandler()
        launch {
            initPlatform()
        }
    }

    private suspend fun handleCheckAccessResult(result: ButtonDataAdapter, launchActivity: Boolean): Any? {
        when (result.state) {
            AlertPayload.SHOW_LOGIN, AlertPayload.LOGGED_OUT -> {
                Log.e(TAG, "handleCheckAccessResult ${result.state}")
                gameAppContext.sdkUiApi.completeLoginPasswordUIFlow()
            }
            AlertPayload.SHOW_PROFILE_GATE -> {
                val reason = result.profileGateReason ?: ProfileGateReason.unknown
                Log.e(TAG, "handleCheckAccessResult SHOW_PROFILE_GATE reason $reason")
                gameAppContext.sdkUiApi.completeShowProfileGateFlow(reason)
            }
            AlertPayload.SHOW_RECOVERY -> {
                val online = postLoginNavigationManager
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
            AlertPayload.SHOW_VERIFY_EMAIL -> {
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
            AlertPayload.AUTHORIZED -> {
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
        return getPlayerAccessInfo(userAgent)?.let { NetflixResult.withData(it) }
            ?: NetflixResult.withError(-3, result.status.getMessage())
    }

    private suspend fun checkAccessSerialized(callerId: String): ButtonDataAdapter {
        checkAccessMutex.lock()
        return try {
            Log.d(TAG, "Start check access $callerId")
            val status = initPlatform()
            if (status.isSucceeded()) {
                accessState = doCheckAccess(callerId)
            }
            checkAccessMutex.unlock()
            accessState
        } catch (t: Throwable) {
            checkAccessMutex.unlock()
            throw t
        }
    }

    private suspend fun doCheckAccess(callerId: String): ButtonDataAdapter {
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
        val result = workflow.execute()
        accessState = result
        Log.e(TAG, "doCheckAccess $callerId result $result")
        return result
    }

    private fun reportAccessEvent(
        accessState: ButtonDataAdapter?,
        duration: Long,
        requestId: String,
        launchedActivity: Boolean,
    ) {
        val appView = when (accessState?.state) {
            AlertPayload.LOGGED_OUT, AlertPayload.SHOW_LOGIN ->
                AppView.login

            AlertPayload.SHOW_PROFILE_GATE ->
                AppView.profilesGate

            AlertPayload.AUTHORIZED,
            null ->
                AppView.netflixGameUi

            AlertPayload.SHOW_VERIFY_EMAIL,
            AlertPayload.SHOW_RECOVERY ->
                AppView.netflixGameMenu

            AlertPayload.SHOW_ERROR,
            AlertPayload.SHOW_SIGNUP ->
                AppView.errorDialog
        }
        val cla = accessState?.status?.getStatusCode()
        val error: String? = accessState?.status?.getMessage()
        val gameSessionId = gameSession?.getSessionId()
        if (launchedActivity) {
            clLogger.logEvent(NetflixUiEnd(appView, null, false, 1L, cla?.value.toString(), error, duration, requestId, gameSessionId))
        } else {
            clLogger.logEvent(RequestPlayerAccessEnd(appView, null, false, 1L, cla?.toString(), error, duration, requestId, gameSessionId))
        }
    }

    private suspend fun initPlatform(): Status {
        Log.d(TAG, "initPlatform")
        val status = suspendCoroutine<Status> { continuation ->
            netflixPlatform.addInitListener { result -> continuation.resume(result) }
        }
        if (status.isSucceeded()) {
            initializeSession()
        } else {
            accessState = ButtonDataAdapter(AlertPayload.SHOW_ERROR, status)
        }
        return status
    }

    private fun registerForegroundListener() {
        Log.d(TAG, "Registering foreground listener.")
        val onForeground: () -> Unit = {
            launch { checkAccessSerialized("onForeground") }
        }
        (netflixPlatform.getAgentManager() as AgentManager2).foregroundObserver.addListener(onForeground)
    }

    private suspend fun initializeSession() {
        gameSession = (netflixPlatform.getAgentManager() as AgentManager2).getAgent(GameSessionAgent::class.java)
            ?: throw IllegalStateException("GameSession wasn't initialized.")
        if (sdkStateNeedsInit) {
            Log.e(TAG, "Initializing SDK state")
            sdkStateNeedsInit = false
            playerAccessEvent = PlayerAccessEvent(
                getPlayerAccessInfo(userAgent),
                playerAccessEvent.getCurrent(),
            )
            CrashReporterHolder.getInstance().updatePlayerId(userAgent.getCurrentPlayerId())
            userAgent.addListener(BottomSheetActions(this))
            accessState = doCheckAccess("sdkStateNeedsInitialization")
            registerForegroundListener()
        }
    }

    private fun registerEventHandler() {
        val eventHandler = PlayerAccessEventHandler(gameAppContext.applicationContext)
        gameAppContext.eventDispatcher.handlers.add(eventHandler)
        if (playerAccessEvent.getCurrent() != null || playerAccessEvent.getPrevious() != null) {
            // Hand the already known access state to the new handler.
            eventHandler.onPlayerAccessChanged(playerAccessEvent)
        }
    }

    private companion object {
        const val TAG = "nf_AccessServiceImpl"
    }
}
