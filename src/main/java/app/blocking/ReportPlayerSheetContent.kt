package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.social.data.SocialAction
import app.social.model.ReportPlayerData
import app.social.model.FenbeNo
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.allLoading
import app.ralsania.noneSucceeded
import app.textfield.ErrorSupportingText
import app.textfield.HelperSupportingText
import kotlinx.collections.immutable.ImmutableMap

class ReportPlayerSheetContent(
    private val inputStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
    private val validation: MutableState<CombineValidation>,
    private val reportPlayerData: MutableState<ReportPlayerData>
) : (BoxWithConstraintsScope, FenbeNo, Composer, Int) -> Unit {
    fun renderContent(
        columnScope: BoxWithConstraintsScope,
        fenbeNo: FenbeNo,
        composer: Composer,
        changed: Int
    ) {
        val nfPlayerId: String = fenbeNo.id
        val str: String = fenbeNo.handle ?: ""
        val validation1 = validation.value
        val isInputLoading = inputStates.allLoading() && noneSucceeded(inputStates)
        composer.startReplaceableGroup(-1590495903)
        // Keep the same change handler across recompositions
        var remembered = composer.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = { newData: ReportPlayerData ->
                applyInputChange(
                    validation = validation,
                    reportPlayerData = reportPlayerData,
                    newData = newData
                )
            }
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onDataChange = remembered as (ReportPlayerData) -> Unit
        composer.endReplaceableGroup()
        reportConfirmationContent(columnScope, nfPlayerId, str, validation1, isInputLoading, onDataChange, composer, (changed and 14) or 196608)
    }

    override fun invoke(p1: BoxWithConstraintsScope, p2: FenbeNo, p3: Composer, p4: Int) {
        renderContent(p1, p2, p3, p4)
    }

    companion object {
        private fun applyInputChange(
            validation: MutableState<CombineValidation>,
            reportPlayerData: MutableState<ReportPlayerData>,
            newData: ReportPlayerData
        ) {
            var newValidation = validation.value
            if (newValidation.hawkinsInputValidation is ErrorSupportingText) {
                // Clear the error once a reason has been entered
                if (newData.reason.isNotBlank()) {
                    newValidation = newValidation.copy(
                        hawkinsInputValidation = HelperSupportingText(message = "")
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
    }
}
