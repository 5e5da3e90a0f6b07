package app.brimemex

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebView
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.BaseTag
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * The social web view (the Netflix social web page, loaded with an auto-login token, talking to the app through
 * [ButtonData] as `nfandroid`). The first commit names it but holds no source: written from what BrimeMexViewActivity
 * and the app/brimemex actions call. The page's own calls other than goBack (JsEvaluateAction) are not shown
 * anywhere: init, showPlayer and navigate below are named after the members that make them.
 */
@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
class BrimeMexView private constructor(context: MutableContextWrapper) : WebView(context), BrimeMexBridge {
    companion object : BaseTag("nf_BrimeMexView") {
        private const val MAX_RETRIES = 3

        @JvmStatic
        fun getInstance(context: Context): BrimeMexView = SingletonBrimeMexView.getInstance(context)

        internal fun create(context: Context) = BrimeMexView(MutableContextWrapper(context.applicationContext))

        /** A failure in the bridge's setup is the bridge's ERROR. */
        fun handlerFor(owner: BrimeMexView): CoroutineContext = CoroutineExceptionHandler { _, e ->
            Log.e(logTag, "bridge setup failed", e)
            owner.socialStatus.tryEmit(SocialBridgeStatus.ERROR)
        }

        /** After a timeout or a failed token: set up again after a longer wait each time, up to [MAX_RETRIES]. */
        fun retryOrFail(owner: BrimeMexView) {
            if (owner.retryCount < MAX_RETRIES) {
                owner.retryCount++
                owner.scope.launch { RetryDelayAction(owner).run() }
            } else {
                Log.a(logTag, "bridge setup gave up after ${owner.retryCount} retries")
                owner.socialStatus.tryEmit(SocialBridgeStatus.ERROR)
            }
        }
    }

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal val socialStatus = MutableStateFlow(SocialBridgeStatus.NONE)
    internal val viewEvents = MutableSharedFlow<SocialViewEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    internal var listener: ButtonData? = null
    internal val jsBridge = PlayerEventListener(this)
    internal val navigationHandler = BridgeHandler(this)
    internal var job: Job? = null
    internal var retryCount = 0

    init {
        settings.javaScriptEnabled = true
    }

    override val brimeMexBridgeStatus: Flow<SocialBridgeStatus> get() = socialStatus

    override val viewState: Flow<SocialViewEvent> get() = viewEvents

    internal fun loadOnMain() {
        scope.launch(handlerFor(this)) { BridgeSetupAction(this@BrimeMexView).run() }
    }

    override fun startBridge() {
        retryCount = 0
        loadOnMain()
    }

    override fun reset() {
        job?.cancel()
        retryCount = 0
        socialStatus.tryEmit(SocialBridgeStatus.NONE)
    }

    override fun bindPlayer(playerId: String) {
        evaluateJavascript("window.webBridge.social.showPlayer(${JSONObject.quote(playerId)})", null)
    }

    override fun initializeWebClient(initConfig: SocialDataPacket) {
        val json = JSONObject()
            .put("gameId", initConfig.gameId)
            .put("expEnrollment", initConfig.expEnrollment)
            .put("dtpCompatMode", initConfig.dtpCompatMode)
            .put("features", JSONArray(initConfig.features.map { it.name }))
        evaluateJavascript("window.webBridge.social.init($json)", null)
    }

    /** Opens a page of the social web view ([SocialBridgeAction]). */
    internal fun navigate(action: SocialBridgeAction) {
        evaluateJavascript("window.webBridge.social.navigate(${JSONObject.quote(action.route)})", null)
    }

    /** Back goes to the page, which keeps its own history. */
    override fun goBack() {
        scope.launch { JsEvaluateAction(this@BrimeMexView).run() }
    }

    fun handleDisplayChange() {
        requestLayout()
    }

    override fun release() {
        job?.cancel()
        scope.coroutineContext.cancelChildren()
        listener?.let {
            removeJavascriptInterface("nfandroid")
            it.removeConnectedListener(jsBridge)
            it.removeAlertHandler(navigationHandler)
        }
        listener = null
        socialStatus.tryEmit(SocialBridgeStatus.NONE)
        SingletonBrimeMexView.clear(this)
        destroy()
    }
}
