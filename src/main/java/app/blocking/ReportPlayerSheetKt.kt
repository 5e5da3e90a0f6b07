/*
 * Builds the bottom sheet for reporting a player. While the loaded player result is idle it
 * renders nothing. Once the result is loaded, it shows a header, Report and Cancel actions, and a
 * form of two checkboxes and a free-text field. The sheet keeps two remembered holders: the latest
 * ReportPlayerData and the current CombineValidation. The data holder goes to
 * ReportPlayerSheetContent and is read back at click time through a provider lambda. Submitting
 * either sends UI and CL events for the report, or writes a failing validation into the second
 * holder so the form shows its errors.
 */
package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.social.data.SocialAction
import app.social.model.ReportPlayerData
import app.social.model.FenbeNo
import app.social.ui2.PlayerIdOnly
import app.social.ui2.SheetActionEvent
import app.social.ui2.PlayerViewPair
import app.social.ui2.ReportPlayerDataEvent
import app.social.ui2.SocialActionRequest
import app.social.ui2.SocialActionTarget
import app.ralsania.ActionStateLoading
import app.ralsania.IdleState
import app.ralsania.LoadingState2
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState
import app.ralsania.noneLoading
import app.ralsania.noneSucceeded
import app.ralsania.stateFor
import app.textfield.ErrorSupportingText
import app.textfield.HelperSupportingText
import app.textfield.TextFieldWithFlags
import app.sheet.HawkinsSheetHeader
import app.sheet.TextAlignment
import app.tokens.TypographyToken
import app.hawkins.ui.PrimaryAction
import app.hawkins.ui.SecondaryAction
import app.ui.divider.DividerBox
import checkbox.Checkbox
import checkbox.CheckboxLabel
import hawkins.text.HawkinsText
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import androidx.compose.ui.platform.testTag
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun reportPlayerSheet(
    fenbeNoLoadingResultPair: Pair<AppView, FenbeNoLoadingResult>,
    map: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    modifier: Modifier = Modifier,
    onDismissRequest: (Boolean, SheetActionEvent?) -> Unit
) {
    val appView = fenbeNoLoadingResultPair.component1()
    val fenbeNoLoadingResult = fenbeNoLoadingResultPair.component2()
    // An idle result returns before any remember call. Per Compose semantics, when the result
    // returns to IdleState the two holders below leave composition, so the form data and
    // validation start fresh the next time the sheet appears.
    if (fenbeNoLoadingResult == IdleState) {
        return
    }
    // Keyed on the result, so ReportPlayerEventSender runs once per distinct result value, such as
    // loading and then success, and not on every recomposition.
    LaunchedEffect(fenbeNoLoadingResult) {
        ReportPlayerEventSender(fenbeNoLoadingResult, clEventHandler, appView).send()
    }
    // The caller's modifier with the sheet's test tag appended; despite the name, nothing else is
    // added.
    val animated = modifier.testTag("test_tag_report_confirmation_bottom_sheet")
    // Stays null until the content supplies data, and submitReport treats null as nothing to
    // submit.
    val reportPlayerData = remember { mutableStateOf<ReportPlayerData?>(null) }
    // Starts with the flag false and an empty helper text, so no error is shown before the first
    // Report click.
    val validation = remember { mutableStateOf(CombineValidation(false, HelperSupportingText(""))) }

    // The header exists only on success. A handle "ace" gives "Report ace?", and a null handle
    // falls back to "Report player".
    val header = if (fenbeNoLoadingResult is SuccessState<*>) {
        // Success data is taken to be a FenbeNo; any other type makes this cast throw.
        val player = fenbeNoLoadingResult.data as FenbeNo
        HawkinsSheetHeader(
            text = player.handle?.let { "Report $it?" }?: "Report player",
            textAlignment = TextAlignment.Center
        )
    } else {
        null
    }
    // Both lambdas are remembered so the same instances survive recomposition. They touch the
    // holders only when called, so the provider returns the data current at click time rather than
    // at composition time.
    val data_provider = remember { { getReportPlayerData(reportPlayerData) } }
    val update = remember { { newValidation: CombineValidation -> updateValidation(validation, newValidation) } }

    // Holds both bottom-sheet actions, not just the secondary one, or null when the player is not
    // loaded.
    val secondaryAction = buildReportDialogState(fenbeNoLoadingResult, map, uiEventHandler, clEventHandler, appView, data_provider, update, onDismissRequest)
    // The primary action is enabled only while no entry in the map is loading.
    val primaryActionEnabled = map.noneLoading()
    FenbeNoLoading(
        fenbeNoLoadingResult,
        animated,
        header,
        secondaryAction,
        {
            // Logs the player view and dismisses.
            reportLoadedPlayer(fenbeNoLoadingResult, clEventHandler, appView, onDismissRequest)
        },
        primaryActionEnabled,
        { fenbeNo ->
            ReportPlayerSheetContent(map, validation, reportPlayerData, fenbeNo)
        },
        null,
        ProgressComposables.leadingContent,
        null
    )
}

/**
 * The CL event pairing the player with the parent and report views is sent only for a loaded
 * player. The dismiss with true and no event happens in every case.
 */
fun reportLoadedPlayer(
    fenbeNoLoadingResult: FenbeNoLoadingResult,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    onDismissRequest: (Boolean, SheetActionEvent?) -> Unit) {
    if (fenbeNoLoadingResult is SuccessState<*>) {
        clEventHandler.onClEvent(
            PlayerViewPair(
                fenbeNoLoadingResult.data as FenbeNo,
                parentView,
                AppView.reportPlayer
            )
        )
    }
    onDismissRequest(true, null)
}

@Composable
fun buildReportDialogState(
    fenbeNoLoadingResult: FenbeNoLoadingResult,
    map: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    reportPlayerDataProvider: Function0<ReportPlayerData?>,
    validationUpdate: Function1<CombineValidation, Unit>,
    onDismissRequest: Function2<Boolean, SheetActionEvent?, Unit>
): BottomSheetActions? {
    // Without a loaded player there are no actions to build, and the caller gets null.
    if (fenbeNoLoadingResult !is SuccessState<*>) {
        return null
    }
    val player = fenbeNoLoadingResult.data as FenbeNo

    // Only the REPORT entry of the map decides the in-progress and success flags below.
    val isLoadingActionState = map.stateFor(SocialAction.REPORT)
    // Both loading representations count as in progress, so either one makes the primary button
    // show progress.
    val isLoading = isLoadingActionState == LoadingState2 || isLoadingActionState is ActionStateLoading
    val focusManager = LocalFocusManager.current
    // Both buttons share this flag, which holds only when the map reports nothing loading and
    // nothing succeeded.
    val enabled = map.noneLoading() && map.noneSucceeded()

    // Built from the same arguments submitReport takes, in the same order.
    val block = SubmitReportAction(reportPlayerDataProvider, focusManager, uiEventHandler, clEventHandler, player, appView, validationUpdate)

    val primaryAction = PrimaryAction(
        text = "Report",
        branded = false,
        onClick = block
    )

    // Despite its name, this carries the in-progress flag into primaryActionInProgress.
    val onSubmitEnabled = isLoading
    // A successful REPORT state marks the primary action as succeeded, and onSuccessAction is what
    // follows that success.
    val hasSuccess = isLoadingActionState is SuccessState<*>
    val onSuccessAction = notifyReportSubmitted(onDismissRequest, player)

    val secondaryAction = SecondaryAction(
        text = "Cancel",
        onClick = dismissReportDialog(focusManager, clEventHandler, player, appView, onDismissRequest)
    )
    return BottomSheetActions(
        primaryAction = primaryAction,
        primaryActionEnabled = enabled,
        primaryActionInProgress = onSubmitEnabled,
        primaryActionSuccess = hasSuccess,
        primaryActionActionAfterSuccess = onSuccessAction,
        secondaryAction = secondaryAction,
        secondaryActionEnabled = enabled
    )
}

/**
 * Returns a closure, so nothing is dismissed until the sheet invokes it. It then dismisses with
 * true and a REPORT request for the player's id.
 */
fun notifyReportSubmitted(onDismissRequest: (Boolean,SheetActionEvent?) -> Unit, fenbeNo: FenbeNo): () -> kotlin.Unit {
    return {
        onDismissRequest(true, SocialActionRequest(fenbeNo.id, socialAction = SocialAction.REPORT))
    }
}

/**
 * The Cancel path dismisses with false and only the player's id, unlike the success path, which
 * passes true and a SocialActionRequest.
 */
fun dismissReportDialog(
    focusManager: FocusManager,
    clEventHandler: ClEventHandler,
    fenbeNo: FenbeNo,
    parentView: AppView,
    onDismissRequest: (Boolean, SheetActionEvent?) -> Unit
): () -> Unit {
    return {
        // Focus is cleared before the event and the dismiss so the keyboard closes with the sheet.
        focusManager.clearFocus()
        clEventHandler.onClEvent(PlayerViewPair(fenbeNo, parentView, AppView.reportPlayer))
        onDismissRequest(false, PlayerIdOnly(fenbeNo.id))
    }
}

/**
 * Reads the form at click time. With no data yet, it returns without sending anything or showing
 * any validation.
 */
fun submitReport(
    reportPlayerDataProvider: Function0<ReportPlayerData?>,
    focusManager: FocusManager,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    fenbeNo: FenbeNo,
    parentView: AppView,
    validationUpdate: Function1<CombineValidation, Unit>
) {
    val reportPlayerData = reportPlayerDataProvider()
    if (reportPlayerData != null) {
        // The first argument is true when neither option is checked. The second is an error text
        // when the reason is blank, and isBlank also counts whitespace-only text. For example,
        // optionIgh checked and reason "  " gives false plus the error text.
        val validation = CombineValidation(!reportPlayerData.optionIgh && !reportPlayerData.optionIb,
            (if (reportPlayerData.reason.isBlank())
                ErrorSupportingText("Please include more info about your report.")
                else
                    HelperSupportingText("")))
        // The report is only sent when the input is valid; otherwise the validation state is shown.
        if (validation.showHawkinsValidation) {
            // Clears focus first so the keyboard hides before the report events go out.
            focusManager.clearFocus()
            // The UI event carries the form data, while the CL event records the REPORT action
            // against this player in the report view.
            uiEventHandler.onUiEvent(ReportPlayerDataEvent(reportPlayerData))
            clEventHandler.onClEvent(
                SocialActionTarget(
                    fenbeNo,
                    SocialAction.REPORT,
                    parentView,
                    AppView.reportPlayer
                )
            )
        }else{
            // Only this path writes the validation holder, so a passing submit leaves whatever
            // validation was last shown in place.
            validationUpdate(validation)
        }
    }
}

@Composable
fun reportSheetPreview() {
    // A fixed 180dp-high, full-width box whose content is ProgressComposables.progressIndicator.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp),
        content = ProgressComposables.progressIndicator
    )
}

/**
 * These factories back the rememberSaveable calls. The values start unchecked and empty, and
 * Boolean and String values can be saved across recreation.
 */
fun createOption1State(): MutableState<Boolean> = mutableStateOf(false)
fun createOption2State(): MutableState<Boolean> = mutableStateOf(false)
fun createAdditionalInfoState(): MutableState<String> = mutableStateOf("")

fun getReportPlayerData(
    reportPlayerData: MutableState<ReportPlayerData?>
): ReportPlayerData? {
    return reportPlayerData.value
}

fun updateOption1Selected(optionIGH: MutableState<Boolean>, checked: Boolean) {
    optionIGH.value = checked
}

fun updateOption2Selected(optionIH: MutableState<Boolean>, checked: Boolean) {
    optionIH.value = checked
}

fun updateAdditionalInfo(additionalInfo: MutableState<String>, info: String) {
    additionalInfo.value = info
}

/**
 * Replaces the whole CombineValidation, so every composable reading the holder recomposes with the
 * new flag and supporting text.
 */
fun updateValidation(validation: MutableState<CombineValidation>, it: CombineValidation) {
    validation.value = it
}

@Composable
fun reportConfirmationContent(scope: BoxWithConstraintsScope,
                              playerId: String,
                              handle: String,
                              validation: CombineValidation,
                              enabled: Boolean,
                              reportPlayerDataCallback: (ReportPlayerData) -> kotlin.Unit) {

    // Past the width threshold, the width is capped at 318dp. Because widthIn comes before
    // fillMaxWidth, the fill stops at that cap; otherwise the width is the full width.
    val modifier = Modifier
        .then(scope.overWidthThreshold().let { if (it) Modifier.widthIn(max = 318.dp) else Modifier })
        .fillMaxWidth()

    // rememberSaveable keeps the checks and text across configuration changes, unlike the remember
    // holders in reportPlayerSheet.
    val optionIGH = rememberSaveable { createOption1State() }
    val optionIH = rememberSaveable { createOption2State() }
    val additionalInfo = rememberSaveable { createAdditionalInfoState() }


    // Keyed on all three values, so each checkbox toggle or keystroke restarts the effect. It then
    // hands the callback and the current holders to PlayerReportSubmitter.
    LaunchedEffect(optionIGH.value, optionIH.value, additionalInfo.value) {
        PlayerReportSubmitter(reportPlayerDataCallback, playerId, handle, optionIGH, optionIH, additionalInfo).submit()
    }
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                TapClearFocus(focusManager).invoke(this)
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HawkinsText(
            text = "Reporting helps keep Streamly safe.",
            color = Token.Color.ForegroundSubtle,
            modifier = Modifier.fillMaxWidth(),
            typography = TypographyToken.BodySmall,
            align = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The prompt switches to the error color while validation.optionNotSelected is true.
        HawkinsText(
            text = "Select at least one option:",
            color = if (validation.optionNotSelected) Token.Color.CheckboxBorderError else Token.Color.ForegroundSubtle,
            modifier = modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            typography = TypographyToken.Legal,
        )
        // Both checkboxes and the text field follow the caller's enabled flag, so the form can be
        // frozen as a whole.
        Checkbox(
            checked = optionIGH.value,
            modifier = modifier.testTag("test_tag_report_confirmation_bottom_sheet_option1"),
            label = CheckboxLabel(title = "Inappropriate game handle", subtitle = null),
            onCheckedChange = { checked: Boolean ->
                updateOption1Selected(optionIGH, checked)
            },
            enabled = enabled,
        )
        DividerBox(modifier)
        Checkbox(
            checked = optionIH.value,
            modifier = modifier.testTag("test_tag_report_confirmation_bottom_sheet_option2"),
            label = CheckboxLabel(title = "Inappropriate behavior", subtitle = null),
            onCheckedChange = { checked: Boolean ->
                updateOption2Selected(optionIH, checked)
            },
            enabled = enabled,
        )
        // The supporting text comes from the validation, so the blank-reason error from
        // submitReport appears under this field.
        TextFieldWithFlags(
            label = "Tell us more about what happened.",
            text = additionalInfo.value,
            onTextChange = { update: String ->
                updateAdditionalInfo(
                    additionalInfo,
                    update
                )
            },
            modifier = Modifier
                .padding(vertical = 14.dp)
                .fillMaxWidth()
                .testTag("test_tag_report_confirmation_bottom_sheet_additional_info"),
            enabled = enabled,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrect = true,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                clearFocusOnAction(focusManager, this)
            }),
            supportingText = validation.hawkinsInputValidation
        )

        HawkinsText(
            text = "They won’t be notified that you reported them.",
            color = Token.Color.ForegroundSubtle,
            modifier = Modifier.fillMaxWidth(),
            typography = TypographyToken.Legal,
            align = TextAlign.Center,
        )
    }
}

/**
 * Only clears focus, closing the keyboard on Done; the scope argument is not consulted.
 */
fun clearFocusOnAction(focusManager: FocusManager, it: KeyboardActionScope) {
    focusManager.clearFocus()
}
