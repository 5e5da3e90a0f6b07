package app.brimemex

import android.webkit.JavascriptInterface
import com.netflix.mediaclient.Log
import logging.BaseTag
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The object the social web page calls (added as `nfandroid` by BridgeSetupAction); it hands each call on to the web
 * view's listeners. The first commit names it but holds no source: its members are its callers' (binder,
 * add/removeAlertHandler, removeConnectedListener), the page's calls are named from the listeners' log lines
 * (onWebReady, onWebClientUnrecoverableError, READY_FOR_INIT, onWebClientViewReady, showAlert).
 */
internal class ButtonData : BaseTag("nf_SocialWebViewBridge") {
    private val connectedListeners = CopyOnWriteArrayList<ButtonDataAdapter>()
    private val alertHandlers = CopyOnWriteArrayList<AlertContent>()

    fun binder(listener: ButtonDataAdapter) {
        connectedListeners.addIfAbsent(listener)
    }

    fun removeConnectedListener(listener: ButtonDataAdapter) {
        connectedListeners.remove(listener)
    }

    fun addAlertHandler(handler: AlertContent) {
        alertHandlers.addIfAbsent(handler)
    }

    fun removeAlertHandler(handler: AlertContent) {
        alertHandlers.remove(handler)
    }

    @JavascriptInterface
    fun onWebReadyForInit() = connectedListeners.forEach { it.onClose() }

    @JavascriptInterface
    fun onWebReady() = connectedListeners.forEach { it.onConnect() }

    @JavascriptInterface
    fun onWebClientUnrecoverableError() = connectedListeners.forEach { it.onFail() }

    @JavascriptInterface
    fun onWebClientViewReady() = alertHandlers.forEach { it.onRetry() }

    @JavascriptInterface
    fun showAlert(alert: String) = alertHandlers.forEach { it.onAlert(AlertPayload(alert)) }

    @JavascriptInterface
    fun goToGame() = alertHandlers.forEach { it.onHide() }

    @JavascriptInterface
    fun close() = alertHandlers.forEach { it.onDismiss() }

    @JavascriptInterface
    fun openUrl(url: String, external: Boolean) {
        Log.a(logTag, "openUrl $url")
        alertHandlers.forEach { it.openExternal(url, external) }
    }
}
