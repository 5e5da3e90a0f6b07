package app.social2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brimemex.BrimeMexView
import app.brimemex.SocialBridgeAction
import app.brimemex.SocialBridgeStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logging.BaseTag

/**
 * BrimeMexViewActivity's view model: shows the page asked for ([load]) once the web view's bridge is READY, and the
 * spinner while it loads. The first commit names it but holds no source: written from what the activity and
 * SocialStatusObserver call (the two flows under the names they read).
 */
internal class SocialBridgeController(private val webView: BrimeMexView) : ViewModel() {
    companion object {
        val tag = BaseTag("nf_SocialWebViewViewModel")
        private const val SPINNER_DELAY_MS = 500L
    }

    private val spinnerShown = MutableStateFlow(false)
    private var spinnerJob: Job? = null

    /** The bridge's status, which SocialStatusObserver follows. */
    val nf_detail_video_controls_play_pause: Flow<SocialBridgeStatus> get() = webView.brimeMexBridgeStatus

    /** The page's error and loading events. */
    val nf_volume_fading = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** The page asked for before the bridge was READY, shown once it is. */
    var classCastMessageFactory: (() -> Unit)? = null

    val isLoading: Flow<Boolean> = combine(spinnerShown, webView.brimeMexBridgeStatus) { shown, status ->
        shown && status != SocialBridgeStatus.READY && status != SocialBridgeStatus.ERROR
    }

    init {
        viewModelScope.launch { SocialStatusObserver(this@SocialBridgeController).observe() }
    }

    fun load(socialBridgeAction: SocialBridgeAction?, playerId: String?) {
        val show: () -> Unit = {
            classCastMessageFactory = null
            socialBridgeAction?.let(webView::navigate)
            playerId?.let(webView::bindPlayer)
        }
        if (webView.socialStatus.value == SocialBridgeStatus.READY) {
            show()
        } else {
            classCastMessageFactory = show
            webView.startBridge()
        }
    }

    /** The spinner shows if the page is still loading a moment later. */
    fun startSpinnerTimer() {
        spinnerJob?.cancel()
        spinnerJob = viewModelScope.launch {
            delay(SPINNER_DELAY_MS)
            spinnerShown.value = true
        }
    }
}

/** The web page failed (its bridge's ERROR). */
internal sealed class SocialErrorEvent {
    data object Error : SocialErrorEvent()
}

/** The web page is loading again (its bridge timed out and is set up again). */
internal sealed class SocialLoadingEvent {
    data object Loading : SocialLoadingEvent()
}
