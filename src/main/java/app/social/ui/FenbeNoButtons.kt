/*
 * Draws one row for a FenbeNo with an add-friend action, and routes its taps as UI events and
 * click-log events. Tapping the row sends PlayerIdOnly, while tapping the invite button logs a
 * SocialActionTarget, sends PlayerSuccessBypassThird and marks the row as clicked. A
 * LaunchedEffect keyed on that mark and on the state map sends SocialActionRequest for ADD_FRIEND
 * once the map reports a SuccessState for it. The map's ADD_FRIEND state also chooses what is
 * drawn: a circular ButtonGroup while loading, and the invite button in every other case.
 */
package app.social.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.button.ButtonWithLeadingIcon
import app.button.ButtonSize
import app.button.ButtonVariant
import app.progress.ButtonGroup
import app.progress.IconButtonStyle
import app.section.ui.FenbeNoRow
import app.social.data.SocialAction
import app.social.model.FenbeNo
import app.social.ui2.PlayerIdOnly
import app.social.ui2.PlayerSuccessBypassThird
import app.social.ui2.SocialActionRequest
import app.social.ui2.SocialActionTarget
import app.ralsania.ActionStateLoading
import app.ralsania.LoadingState2
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState
import app.ralsania.noneLoading
import app.ralsania.stateFor
import app.tokens.ColorTokens

import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import kotlinx.collections.immutable.ImmutableMap

/**
 * Handles a tap on the invite button; it does not send SocialActionRequest itself.
 */
private fun onInviteClicked(
    clEventHandler: ClEventHandler, fenbeNo: FenbeNo,
    parentView: AppView,
    uiEventHandler: UiEventHandler,
    clicked: MutableState<Boolean>,
) {
    // Setting clicked restarts the LaunchedEffect in FenbeNoButton, which waits for a SuccessState
    // before it sends the request.
    clicked.value = true
    clEventHandler.onClEvent(SocialActionTarget(fenbeNo, SocialAction.ADD_FRIEND, parentView, AppView.addFriendIconButton))
    uiEventHandler.onUiEvent(PlayerSuccessBypassThird(fenbeNo.id, true))
}

/**
 * Handles a tap anywhere else on the row and sends only the player's id.
 */
private fun onAddFriendClicked(uiEventHandler: UiEventHandler, fenbeNo: FenbeNo) {
    uiEventHandler.onUiEvent(PlayerIdOnly(fenbeNo.id))
}

@Composable
internal fun FenbeNoButton(
    fenbeNo: FenbeNo,
    map: ImmutableMap<SocialAction, FenbeNoLoadingResult>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    modifier: Modifier = Modifier,
) {
    // Remembered per composition and never reset here, so after one tap every later map change
    // with a successful ADD_FRIEND state sends the request again.
    val clicked = remember { mutableStateOf(false) }

    LaunchedEffect(clicked.value, map) {
        if (clicked.value) {
            // If map is null, resp is null, so nothing is sent.
            val resp = map?.stateFor(SocialAction.ADD_FRIEND)
            if (resp is SuccessState<*>) {
                uiEventHandler.onUiEvent(SocialActionRequest(fenbeNo.id, SocialAction.ADD_FRIEND))
            }
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ColorTokens.resolve(Token.Color.GrayT10))
            .clickable(
                onClick = { onAddFriendClicked(uiEventHandler, fenbeNo) },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FenbeNoRow(
            modifier = Modifier.weight(1f),
            fenbeNo = fenbeNo,
        )
        // Both loading kinds show the indicator; any other state, success included, shows the
        // button.
        when (map.stateFor(SocialAction.ADD_FRIEND)) {
            LoadingState2, is ActionStateLoading -> {
                ButtonGroup(
                    modifier = Modifier
                        .padding(12.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(ColorTokens.resolve(Token.Color.ButtonIconSurfaceSecondary))
                        .padding(6.dp),
                    style = IconButtonStyle.Standard,
                    strokeWidth = 2.dp
                )
            }

            else -> {
                ButtonWithLeadingIcon(modifier = Modifier.padding(12.dp),
                    variant = ButtonVariant.Secondary, size = ButtonSize.Small,
                    leadingIcon = HawkinsIcon.UserAdd,
                    text = "Invite friend",
                    enabled = map.noneLoading(),
                    onClick = {
                        onInviteClicked(clEventHandler, fenbeNo, parentView, uiEventHandler, clicked)
                    })
            }
        }
    }
}
