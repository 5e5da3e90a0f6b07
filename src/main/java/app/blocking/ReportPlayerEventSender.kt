/*
 * Reports through the event handler that the report-player view was shown for the loaded player,
 * with appView as its parent. Nothing is sent until the load result is a success.
 */
package app.blocking

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import app.social.model.FenbeNo
import app.social.ui2.PlayerViewPair
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState

class ReportPlayerEventSender(
    private val event: FenbeNoLoadingResult,
    private val eventHandler: ClEventHandler,
    private val appView: AppView
) {
    fun send() {
        // Loading and failed results send nothing, and success data that is not a FenbeNo makes
        // the cast throw.
        if (event is SuccessState<*>) {
            eventHandler.onClEvent(
                PlayerViewPair(
                    fenbeNo = event.data as FenbeNo,
                    parentView = appView,
                    currentView = AppView.reportPlayer
                )
            )
        }
    }
}
