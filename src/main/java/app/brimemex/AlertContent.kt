package app.brimemex

/** What the social web page asks of the app through the bridge (BridgeHandler is the web view's). */
internal interface AlertContent {
    fun onRetry()

    fun onAlert(alertObject: AlertPayload)

    fun onHide()

    fun onDismiss()

    fun openExternal(url: String, external: Boolean)
}
