/*
 * Draws a tappable row for a blocked player with an Unblock action button, and routes taps to UI
 * and logging handlers. A tap on the row sends a player-id event. A tap on the button sets a
 * remembered clicked flag, sends a bypass event and logs an unblock action. A LaunchedEffect keyed
 * on that flag and the action-state map then sends an unblock request once the map reports success
 * for UNBLOCK. The same map decides whether the button shows loading.
 */
package social

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

import app.button.ButtonSize
import app.button.ButtonVariant
import app.friends.ui.ActionButton
import app.section.ui.FenbeNoRow
import app.social.data.SocialAction
import app.social.model.FenbeNo
import app.social.ui2.PlayerBypassState
import app.social.ui2.PlayerIdOnly
import app.social.ui2.SocialActionRequest
import app.social.ui2.SocialActionTarget
import app.ralsania.ActionStateLoading
import app.ralsania.LoadingState2
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState
import app.ralsania.noneLoading
import app.ralsania.stateFor

import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import app.tokens.ColorTokens

import kotlinx.collections.immutable.ImmutableMap

private fun dispatchPlayerEvent(uiEventHandler: UiEventHandler, fenbeNo: FenbeNo) {
    uiEventHandler.onUiEvent(PlayerIdOnly(fenbeNo.id))
}

private fun onUnblockClick(
    uiEventHandler: UiEventHandler,
    fenbeNo: FenbeNo,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    clicked: MutableState<Boolean>
) {
    // Setting the flag first arms the LaunchedEffect, so a success state that reaches the map
    // later triggers the request.
    clicked.value = true
    uiEventHandler.onUiEvent(PlayerBypassState(fenbeNo.id))
    clEventHandler.onClEvent(
        SocialActionTarget(
            fenbeNo,
            SocialAction.UNBLOCK,
            parentView,
            AppView.unblockButton
        )
    )
}

@Composable
fun UnblockButtonContent(
    modifier: Modifier = Modifier,
    fenbeNo: FenbeNo,
    map: ImmutableMap<SocialAction, FenbeNoLoadingResult>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView
) {
    // remember keeps the flag across recompositions, and it starts false, so nothing is requested
    // before the button is pressed.
    val clicked = remember { mutableStateOf(false) }
    // After a click, reports the unblock once its state turned to success.
    LaunchedEffect(clicked.value, map) {
        if (clicked.value) {
            // The safe call makes a null map count as not successful, so no request is sent in
            // that case.
            if (map?.stateFor(SocialAction.UNBLOCK) is SuccessState<*>) {
                uiEventHandler.onUiEvent(SocialActionRequest(fenbeNo.id, SocialAction.UNBLOCK))
            }
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ColorTokens.resolve(Token.Color.GrayT10))
            .clickable {
                // A row tap reports only the player's id; unlike the button, it neither sets
                // clicked nor logs an action.
                dispatchPlayerEvent(uiEventHandler, fenbeNo)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenbeNoRow(fenbeNo, Modifier.weight(1f))
        // This call has no safe call, so stateFor must take a nullable receiver and handle a null
        // map itself.
        val loadingState = map.stateFor(SocialAction.UNBLOCK)
        // Two loading forms count here: the LoadingState2 value matched by equality, and any
        // ActionStateLoading matched by type.
        val isLoading = loadingState == LoadingState2 || loadingState is ActionStateLoading
        // The label, click handler, padding, variant and size are fixed, while the last two
        // arguments come from the map: the noneLoading result and the isLoading flag.
        ActionButton(
            "Unblock",
            {
                onUnblockClick(uiEventHandler, fenbeNo, clEventHandler, parentView, clicked)
            },
            Modifier.padding(horizontal = 6.dp),
            ButtonVariant.Secondary,
            ButtonSize.Small,
            map.noneLoading(),
            isLoading
        )
    }
}
