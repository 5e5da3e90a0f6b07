package app.brimemex

/** The social web page's state as the bridge hears it (PlayerEventListener is the web view's). */
internal interface ButtonDataAdapter {
    fun onConnect()

    fun onFail()

    fun onClose()
}
