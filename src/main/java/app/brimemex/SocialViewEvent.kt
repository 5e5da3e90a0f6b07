package app.brimemex

/**
 * What the social web page asks of the app (BridgeHandler: retry, show an alert, go to the game, close), which the
 * bridge hands on in its viewState. The first commit names it, and its subclasses' base ViewState, but holds no source.
 */
sealed class SocialViewEvent {
    data object DEFAULT : SocialViewEvent()

    data object Retry : SocialViewEvent()
}

/** IdleEvent and ResetEvent name the base ViewState. */
internal typealias ViewState = SocialViewEvent

/** The page's alert ("showAlert"), to be shown over the web view. */
internal data class AlertEvent(val alert: AlertPayload) : SocialViewEvent()
