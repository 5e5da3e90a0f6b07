/*
 * Packs the report form's current values into a ReportPlayerData and passes it to the submit
 * callback. The three MutableState fields are read only when submit runs, so edits made after
 * construction are included.
 */
package app.blocking

import androidx.compose.runtime.MutableState
import app.social.model.ReportPlayerData

class PlayerReportSubmitter(
    private val onSubmit: (ReportPlayerData) -> Unit,
    private val playerId: String,
    private val reportType: String,
    private val consentChecked: MutableState<Boolean>,
    private val anonymousChecked: MutableState<Boolean>,
    private val comment: MutableState<String>
){
    fun submit() {
        onSubmit(
            ReportPlayerData(
                playerId,
                reportType,
                consentChecked.value,
                anonymousChecked.value,
                comment.value
            )
        )
    }
}
