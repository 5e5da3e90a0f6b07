package app.blocking

import androidx.compose.ui.focus.FocusManager

import app.social.model.FenbeNo
import app.social.model.ReportPlayerData

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

// The report sheet's "Report" click (buildReportDialogState): submits the report.
class SubmitReportAction(
    val onSubmit: () -> ReportPlayerData?,
    val focusManager: FocusManager,
    val uiEventHandler: UiEventHandler,
    val clEventHandler: ClEventHandler,
    val player: FenbeNo,
    val uiView: AppView,
    val onDone: (CombineValidation) -> Unit,
) : () -> Unit {

    override fun invoke() {
        submitReport(this.onSubmit, this.focusManager, this.uiEventHandler, this.clEventHandler, this.player, this.uiView, this.onDone)
    }
}
