package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import app.social.data.SocialAction
import app.social.model.ReportPlayerData
import app.social.model.FenbeNo
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.noneLoading
import app.ralsania.noneSucceeded
import app.textfield.ErrorSupportingText
import app.textfield.HelperSupportingText
import kotlinx.collections.immutable.ImmutableMap

// The report sheet's body for the player: the report's options and text, their validation kept in [validation]
// and the report's data in [reportPlayerData] (the compiled class's renderContent, as the composable it was compiled from).
@Composable
fun BoxWithConstraintsScope.ReportPlayerSheetContent(
    inputStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
    validation: MutableState<CombineValidation>,
    reportPlayerData: MutableState<ReportPlayerData?>,
    fenbeNo: FenbeNo,
) {
    val nfPlayerId: String = fenbeNo.id
    // A player without a handle is passed on with an empty string instead of null.
    val str: String = fenbeNo.handle ?: ""
    val validation1 = validation.value
    // True only when no action in inputStates is loading and none has succeeded.
    val isInputLoading = inputStates.noneLoading() && inputStates.noneSucceeded()
    // Keep the same change handler across recompositions
    val onDataChange = remember {
        { newData: ReportPlayerData ->
            applyInputChange(
                validation = validation,
                reportPlayerData = reportPlayerData,
                newData = newData
            )
        }
    }
    reportConfirmationContent(this, nfPlayerId, str, validation1, isInputLoading, onDataChange)
}

/**
 * Only ever clears validation flags and never sets them. A blank or whitespace-only reason, or no
 * selected option, keeps the current flags. Validation is written before the new data.
 */
private fun applyInputChange(
    validation: MutableState<CombineValidation>,
    reportPlayerData: MutableState<ReportPlayerData?>,
    newData: ReportPlayerData
) {
    var newValidation = validation.value
    if (newValidation.hawkinsInputValidation is ErrorSupportingText) {
        // Clear the error once a reason has been entered
        if (newData.reason.isNotBlank()) {
            newValidation = newValidation.copy(
                hawkinsInputValidation = HelperSupportingText("")
            )
        }
    }

    if (newValidation.optionNotSelected) {
        // Clear the missing-option flag once any option is selected
        if (newData.optionIgh || newData.optionIb) {
            newValidation = newValidation.copy(
                optionNotSelected = false
            )
        }
    }
    validation.value = newValidation
    reportPlayerData.value = newData
}
