/*
 * Turns Netflix Access Button activity into client-log events sent through Logger.logEvent,
 * covering show and hide API requests, API errors, and the button being presented and selected.
 * The object keeps no state, and each method builds one event and logs it. The show and hide
 * requests read the current game-play session id from NetflixPlatformProvider at call time, while
 * error logging uses the session id the caller passes in.
 */
package com.netflix.mediaclient.ui.impl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.NetflixAccessButtonRequest
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.service.NetflixPlatformProvider

object SdkUICLImpl : SdkUICL {
    /**
     * Log Netflix Access Button hidden API request
     */
    override fun logHideNetflixAccessButtonApi() {
        // The hide request is told apart from the show request only by HideCommand; both attach
        // the session id as it is at the moment of the call.
        Logger.logEvent(NetflixAccessButtonRequest(
            CommandValue.HideCommand,
            NetflixPlatformProvider.gamePlaySessionId
        ))
    }

    /**
     * Log Netflix Access Button API error
     */
    override fun logNetflixAccessButtonApiError(message: String, gamePlaySessionId: String?){
        // Only the caller's message is filled in on ErrorDetails, and the nullable session id is
        // passed through unchanged.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.netflixAccessButtonApi,
                ErrorDetails(message, null, false, null, null),
                gamePlaySessionId
            )
        )
    }

    /**
     * Client-log that Netflix Access Button presented
     */
    override fun logNetflixAccessButtonPresented() {
        // Logged against the gameNetflixAccessButton app view, the same view that the selection
        // event uses.
        Logger.logEvent(
            Presented(
                AppView.gameNetflixAccessButton,
                false,
                null
            )
        )
    }

    /**
     * Client-log that Netflix Access Button selected
     */
    override fun logNetflixAccessButtonSelected() {
        // A tap on the button is recorded as ViewAccountMenuCommand, which links the selection to
        // the account menu command.
        Logger.logEvent(
            Selected(
                AppView.gameNetflixAccessButton,
                null,
                CommandValue.ViewAccountMenuCommand,
                null
            )
        )
    }

    /**
     * Log Netflix Access Button shown API request
     */
    override fun logShowNetflixAccessButtonApi() {
        // This mirrors logHideNetflixAccessButtonApi but uses ShowCommand.
        Logger.logEvent(NetflixAccessButtonRequest(
            CommandValue.ShowCommand,
            NetflixPlatformProvider.gamePlaySessionId
        ))
    }
}
