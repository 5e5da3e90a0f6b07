package app.blocking

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import app.social.model.FenbeNo
import app.social.ui2.PlayerViewTriple
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState

class ReportPlayerEventSender(
    private val event: FenbeNoLoadingResult,
    private val eventHandler: ClEventHandler,
    private val appView: AppView
) {
    fun send() {
        if (event is SuccessState) {
            eventHandler.onClEvent(
                PlayerViewTriple(
                    playerData = event.data as FenbeNo,
                    sourceView = appView,
                    viewToLog = AppView.reportPlayer
                )
            )
        }
    }
}
