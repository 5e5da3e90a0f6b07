package app.blocking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.applyTestTag
import hawkins.text.HawkinsText
import app.tokens.TypographyToken
import app.hawkins.ui.PrimaryAction
import app.hawkins.ui.SecondaryAction
import kotlinx.collections.immutable.ImmutableMap
import app.sheet.HawkinsSheetHeader
import app.sheet.TextAlignment
import app.social.data.ConnectionType2
import app.social.data.SocialAction
import app.social.ui2.PlayerBypassState
import app.social.ui2.PlayerSuccessBypass
import app.social.ui2.PlayerSuccessBypassAlt
import app.social.ui2.PlayerSuccessBypassThird
import app.social.ui2.PlayerViewPair
import app.social.ui2.SheetActionEvent
import app.social.ui2.SocialActionRequest
import app.social.ui2.SocialActionTarget
import app.social3.SocialModelMapper
import app.social.model.FenbeNo
import app.ralsania.ActionStateLoading
import app.ralsania.IdleState
import app.ralsania.LoadingState2
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState
import app.ralsania.noneLoading
import app.ralsania.noneFailed
import app.ralsania.stateFor

/**
 * Bottom sheet for managing the relationship with a social player.
 *
 * @param fenbeNoLoadingResult The rendered player payload or loading state.
 * @param uiEventHandler UI event sink for sheet interactions.
 * @param clEventHandler CL event sink for tracking.
 * @param parentView The source UI surface for analytics.
 * @param socialActionLoadingResults Per-action loading state map.
 * @param modifier Compose modifier for positioning the sheet.
 * @param onDismissRequest Callback for dismiss and action selections.
 */
@Composable
fun FenbeNoSheet(
        fenbeNoLoadingResult: FenbeNoLoadingResult,
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        parentView: AppView,
        socialActionLoadingResults: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
        modifier: Modifier = Modifier,
        onDismissRequest: (Boolean, SocialActionRequest?) -> Unit
) {
    if (fenbeNoLoadingResult == IdleState) {
        return
    }

    LaunchedEffect(fenbeNoLoadingResult) {
        SocialEventEffect(fenbeNoLoadingResult, clEventHandler, parentView)
    }

    val baseModifier = modifier.applyTestTag("test_tag_manage_relationship_bottom_sheet")
    val headerState = fenbeNoLoadingResult as? SuccessState<*>
    val successData = headerState?.data as FenbeNo?
    val header = successData?.let {
        val title = when (it.socialRelationship) {
            ConnectionType2.NOT_CONNECTED, ConnectionType2.SUGGESTED, ConnectionType2.INVITE_RECEIVED -> "Connect with this player?"
            ConnectionType2.BLOCKED -> "Player blocked"
            else -> "Player details"
        }
        HawkinsSheetHeader(title, TextAlignment.Center)
    }

    val actionState = createSheetState(
            fenbeNoLoadingResult = fenbeNoLoadingResult,
            socialActionLoadingResults = socialActionLoadingResults,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            parentView = parentView,
            onDismissRequest = onDismissRequest
    )

    val actionsIdle = socialActionLoadingResults.noneLoading()
    FenbeNoLoading(
            fenbeNoLoadingResult = fenbeNoLoadingResult,
            modifier = baseModifier,
            header = header,
            actions = actionState,
            onClose = {
                handleDismiss(
                        fenbeNoLoadingResult = fenbeNoLoadingResult,
                        clEventHandler = clEventHandler,
                        parentView = parentView,
                        onDismissRequest = onDismissRequest
                )
            },
            closeEnabled = actionsIdle,
            successContent = { fenbeNo ->
                FenbeNoSheetContent(socialActionLoadingResults, uiEventHandler, clEventHandler, parentView, onDismissRequest)(this, fenbeNo)
            },
            loadingContent = ContentComposables.content
    )
}

/**
 * Creates action-row state from relationship and current action loading map.
 *
 * @param fenbeNoLoadingResult A player loading result.
 * @param socialActionLoadingResults Current action loading map.
 * @param uiEventHandler UI event sink for action transitions.
 * @param clEventHandler CL event sink for tracking.
 * @param parentView The source UI surface for analytics.
 * @param onDismissRequest Callback for dismissal and selected action.
 * @return BottomSheetActions with primary/secondary action state, or null when no player is loaded.
 */
fun createSheetState(
        fenbeNoLoadingResult: FenbeNoLoadingResult,
        socialActionLoadingResults: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        parentView: AppView,
        onDismissRequest: (Boolean, SocialActionRequest?) -> Unit
): BottomSheetActions? {
    if (fenbeNoLoadingResult !is SuccessState<*>) {
        return null
    }

    val playerData = fenbeNoLoadingResult.data as FenbeNo
    val relationship = playerData.socialRelationship

    // Matched by name: the positions once used here do not fit ConnectionType2's order (a friend got "Accept").
    val primaryAction = when (relationship) {
        ConnectionType2.NOT_CONNECTED, ConnectionType2.SUGGESTED -> SocialAction.SEND_FRIEND_REQUEST
        ConnectionType2.INVITE_SENT -> SocialAction.FRIEND_REQUEST_SENT
        ConnectionType2.INVITE_RECEIVED -> SocialAction.ACCEPT_FRIEND_REQUEST
        ConnectionType2.BLOCKED -> SocialAction.UNBLOCK
        else -> null
    }

    val primaryLabel = primaryAction?.let { action ->
        when (action) {
            SocialAction.SEND_FRIEND_REQUEST -> "Send Friend Request"
            SocialAction.FRIEND_REQUEST_SENT -> "Friend Request Sent"
            SocialAction.ACCEPT_FRIEND_REQUEST -> "Accept"
            SocialAction.DISMISS_FRIEND_REQUEST -> "Dismiss"
            SocialAction.UNBLOCK -> "Unblock"
            else -> null
        }
    }

    val primaryPayload = primaryAction?.let { action ->
        toUiEvent(playerData.id, action)
    }
    val primaryTarget = primaryAction?.let { action ->
        SocialActionTarget(
                playerData,
                action,
                parentView,
                SocialModelMapper.toAppView(relationship)
        )
    }

    val primaryState = primaryAction?.let { socialActionLoadingResults.stateFor(it) }
    val primaryInProgress = primaryState == LoadingState2 ||
            primaryState is ActionStateLoading
    val primaryDone = primaryState is SuccessState<*>

    val primaryOnClick = primaryAction?.let { action ->
        {
            dismissWithAction(onDismissRequest, playerData, action)
        }
    }

    val secondaryAction = when (relationship) {
        ConnectionType2.INVITE_RECEIVED -> SocialAction.DISMISS_FRIEND_REQUEST
        else -> null
    }

    val secondaryLabel = secondaryAction?.let { action ->
        when (action) {
            SocialAction.SEND_FRIEND_REQUEST -> "Send Friend Request"
            SocialAction.FRIEND_REQUEST_SENT -> "Friend Request Sent"
            SocialAction.ACCEPT_FRIEND_REQUEST -> "Accept"
            SocialAction.DISMISS_FRIEND_REQUEST -> "Dismiss"
            SocialAction.UNBLOCK -> "Unblock"
            else -> null
        }
    }
    val secondaryPayload = secondaryAction?.let { action ->
        toUiEvent(playerData.id, action)
    }
    val secondaryTarget = secondaryAction?.let { action ->
        SocialActionTarget(
                playerData,
                action,
                parentView,
                SocialModelMapper.toAppView(relationship)
        )
    }

    val secondaryState = secondaryAction?.let { socialActionLoadingResults.stateFor(it) }
    val secondaryInProgress = secondaryState == LoadingState2 ||
            secondaryState is ActionStateLoading
    val secondaryDone = secondaryState is SuccessState<*>

    val secondaryOnClick = secondaryAction?.let { action ->
        {
            dismissWithSelection(onDismissRequest, playerData, action)
        }
    }

    val canPrimary = if (primaryPayload != null) {
        socialActionLoadingResults.noneLoading() && socialActionLoadingResults.noneFailed()
    } else {
        false
    }
    val canSecondary = if (secondaryPayload != null) {
        socialActionLoadingResults.noneLoading() && socialActionLoadingResults.noneFailed()
    } else {
        false
    }

    return BottomSheetActions(
            primaryAction = primaryLabel?.let {
                // The label is hidden while the action is in progress.
                PrimaryAction(if (primaryInProgress) "" else it, false) {
                    dispatchActionEvents(
                            inProgress = primaryInProgress,
                            payload = primaryPayload,
                            selection = primaryTarget,
                            uiEventHandler = uiEventHandler,
                            clEventHandler = clEventHandler
                    )
                }
            },
            primaryActionEnabled = canPrimary,
            primaryActionInProgress = primaryInProgress,
            primaryActionSuccess = primaryDone,
            primaryActionActionAfterSuccess = primaryOnClick?.let { action ->
                {
                    invokeAction(action)
                }
            },
            secondaryAction = secondaryLabel?.let {
                SecondaryAction(if (secondaryInProgress) "" else it) {
                    dispatchSheetEvents(
                            inProgress = secondaryInProgress,
                            payload = secondaryPayload,
                            selection = secondaryTarget,
                            uiEventHandler = uiEventHandler,
                            clEventHandler = clEventHandler
                    )
                }
            },
            secondaryActionEnabled = canSecondary,
            secondaryActionInProgress = secondaryInProgress,
            secondaryActionSuccess = secondaryDone,
            secondaryActionActionAfterSuccess = secondaryOnClick?.let { action ->
                {
                    runCallback(action)
                }
            }
    )
}

/**
 * Dispatches primary action UI/CL events unless the action is already in progress.
 *
 * @param inProgress Whether the action is already in progress.
 * @param payload UI event payload.
 * @param selection Relationship event target.
 * @param uiEventHandler UI event dispatcher.
 * @param clEventHandler CL event dispatcher.
 */
private fun dispatchActionEvents(
        inProgress: Boolean,
        payload: SheetActionEvent?,
        selection: SocialActionTarget?,
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler
) {
    if (!inProgress) {
        payload?.let(uiEventHandler::onUiEvent)
        selection?.let(clEventHandler::onClEvent)
    }
}

/**
 * Builds a UI event payload for a social-action.
 *
 * @param playerId Player id for the event payload.
 * @param action Social action selected.
 * @return UI event payload or null for passive actions.
 */
fun toUiEvent(playerId: String, action: SocialAction): SheetActionEvent? {
    return when (action) {
        SocialAction.SEND_FRIEND_REQUEST -> PlayerSuccessBypassThird(playerId)
        SocialAction.ACCEPT_FRIEND_REQUEST -> PlayerSuccessBypass(playerId)
        SocialAction.DISMISS_FRIEND_REQUEST -> PlayerSuccessBypassAlt(playerId)
        SocialAction.UNBLOCK -> PlayerBypassState(playerId)
        else -> null
    }
}

/**
 * Executes a lambda callback.
 *
 * @param callback Callback to invoke.
 */
private fun invokeAction(callback: () -> Unit) {
    callback.invoke()
}

/**
 * Dismisses modal with a social-action request payload.
 *
 * @param onDismissRequest Dismiss callback.
 * @param playerData Player data for payload.
 * @param action Selected action.
 */
private fun dismissWithAction(
        onDismissRequest: (Boolean, SocialActionRequest?) -> Unit,
        playerData: FenbeNo,
        action: SocialAction
) {
    onDismissRequest(true, SocialActionRequest(playerData.id, action))
}

/**
 * Executes a lambda callback.
 *
 * @param callback Callback to invoke.
 */
private fun runCallback(callback: () -> Unit) {
    callback.invoke()
}

/**
 * Dispatches secondary action UI/CL events unless the action is already in progress.
 *
 * @param inProgress Whether the action is already in progress.
 * @param payload UI event payload.
 * @param selection Relationship event target.
 * @param uiEventHandler UI event dispatcher.
 * @param clEventHandler CL event dispatcher.
 */
private fun dispatchSheetEvents(
        inProgress: Boolean,
        payload: SheetActionEvent?,
        selection: SocialActionTarget?,
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler
) {
    if (!inProgress) {
        payload?.let(uiEventHandler::onUiEvent)
        selection?.let(clEventHandler::onClEvent)
    }
}

/**
 * Dismisses modal with secondary action payload.
 *
 * @param onDismissRequest Dismiss callback.
 * @param playerData Player data for payload.
 * @param action Selected action.
 */
private fun dismissWithSelection(
        onDismissRequest: (Boolean, SocialActionRequest?) -> Unit,
        playerData: FenbeNo,
        action: SocialAction
) {
    onDismissRequest(true, SocialActionRequest(playerData.id, action))
}

/**
 * Sends a CL event for a loaded player, then dismisses the sheet without an action.
 *
 * @param fenbeNoLoadingResult The rendered player payload or loading state.
 * @param clEventHandler CL event handler for the dismissal event.
 * @param parentView The original parent UI surface.
 * @param onDismissRequest Callback for dismiss and action selections.
 */
private fun handleDismiss(
        fenbeNoLoadingResult: FenbeNoLoadingResult,
        clEventHandler: ClEventHandler,
        parentView: AppView,
        onDismissRequest: (Boolean, SocialActionRequest?) -> Unit
) {
    if (fenbeNoLoadingResult is SuccessState<*>) {
        val fenbeNo = fenbeNoLoadingResult.data as FenbeNo
        val relationship = SocialModelMapper.toAppView(fenbeNo.socialRelationship)
        clEventHandler.onClEvent(PlayerViewPair(fenbeNo, parentView, relationship))
    }
    onDismissRequest(true, null)
}

/**
 * Relationship status text and action controls for a loaded player.
 *
 * @param fenbeNo The loaded player.
 * @param socialActionLoadingResults Per-action loading state map.
 * @param uiEventHandler UI event sink for sheet interactions.
 * @param clEventHandler CL event sink for tracking.
 * @param parentView The source UI surface for analytics.
 * @param onDismissRequest Callback for dismiss and action selections.
 */
@Composable
fun PlayerStatusSection(
        fenbeNo: FenbeNo,
        socialActionLoadingResults: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        parentView: AppView,
        onDismissRequest: (Boolean, SocialActionRequest?) -> Unit
) {
    Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val statusCopy = when (fenbeNo.socialRelationship) {
            ConnectionType2.NOT_CONNECTED, ConnectionType2.SUGGESTED -> "Add a friend to see what they’re playing on Acme games."
            ConnectionType2.INVITE_RECEIVED -> "Accept this player’s friend request to see what they’re playing on Acme games."
            else -> null
        }

        statusCopy?.let {
            HawkinsText(
                    text = it,
                    typography = TypographyToken.BodySmall,
                    align = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
            SocialActionsContent(
                    fenbeNo = fenbeNo,
                    parentView = parentView,
                    actionStates = socialActionLoadingResults,
                    uiEventHandler = uiEventHandler,
                    clEventHandler = clEventHandler,
                    onDismissRequest = onDismissRequest
            )
        }
    }
}
