/*
 * Shows one invite as a tappable FenbeNoRow card, with decline and accept controls at its end. For
 * each action, stateFor reads that action's entry from loadingStates. While the entry is
 * ActionStateLoading or any ActionStatePending, a spinner replaces the button. A button click
 * raises a local flag, logs a SocialActionTarget through clEventHandler and sends a bypass event
 * through uiEventHandler. A LaunchedEffect keyed on the flag and the map clears the flag once that
 * action leaves both in-flight states.
 */
package app.friends.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonVariant
import app.tokens.ColorTokens
import app.progress.ButtonGroup
import app.progress.IconButtonStyle
import app.section.ui.FenbeNoRow
import app.social.data.SocialAction
import app.social.model.FenbeNo
import app.social.ui2.PlayerIdOnly
import app.social.ui2.PlayerSuccessBypass
import app.social.ui2.PlayerSuccessBypassAlt
import app.social.ui2.SocialActionTarget
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.ActionStateLoading
import app.ralsania.ActionStatePending
import app.ralsania.noneLoading
import app.ralsania.stateFor
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap

/**
 * loadingStates may be null, and every read of it goes through the stateFor and noneLoading
 * extensions, which take the nullable map as receiver.
 */
@Composable
public fun SocialInviteActions(
  modifier: Modifier = Modifier,
  fenbeNo: FenbeNo,
  loadingStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>?,
  uiEventHandler: UiEventHandler,
  clEventHandler: ClEventHandler,
  parentView: AppView,
) {
  // These per-action click flags survive recomposition through remember. They are set in onClick
  // and are read and reset only in the effects below.
  val declineInviteClicked = remember { mutableStateOf(false) }
  val acceptInviteClicked = remember { mutableStateOf(false) }

  // The effect restarts whenever the flag flips or a new loadingStates map arrives, so the check
  // runs again on each state update. For example, with the flag true and DECLINE moving from
  // ActionStateLoading to any other non-pending state, the flag goes back to false.
  LaunchedEffect(
    declineInviteClicked.value,
    loadingStates,
  ) {
    // Clears the click flag once the decline request is no longer in flight
    val state = loadingStates.stateFor(SocialAction.DECLINE)
    if (declineInviteClicked.value && state != ActionStateLoading && state !is ActionStatePending) {
      declineInviteClicked.value = false
    }
  }

  // Same rule as the decline effect, applied to the ACCEPT entry and its own flag.
  LaunchedEffect(
    acceptInviteClicked.value,
    loadingStates,
  ) {
    // Clears the click flag once the accept request is no longer in flight
    val state = loadingStates.stateFor(SocialAction.ACCEPT)
    if (acceptInviteClicked.value && state != ActionStateLoading && state !is ActionStatePending) {
      acceptInviteClicked.value = false
    }
  }

  // Clip precedes background and clickable, so the fill and touch feedback stay within the 8dp
  // corners.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = 4.dp)
      .clip(RoundedCornerShape(8.dp))
      .background(ColorTokens.resolve(Token.Color.GrayT10))
      .clickable { uiEventHandler.onUiEvent(PlayerIdOnly(fenbeNo.id)) }
  ) {
    // Weight 1f gives the row content all the width left over after the two trailing controls.
    FenbeNoRow(
      modifier = Modifier.weight(1f),
      fenbeNo = fenbeNo
    )

    when (loadingStates.stateFor(SocialAction.DECLINE)) {
      // Spinner in place of the button while the decline request is pending
      ActionStateLoading, is ActionStatePending -> {
        // Keeps the decline slot's 6dp horizontal and 12dp vertical spacing. The 32dp circle minus
        // 6dp of inner padding on each side leaves 20dp for the indicator.
        ButtonGroup(
          modifier = Modifier
            .padding(
              horizontal = 6.dp,
              vertical = 12.dp
            )
            .size(32.dp)
            .clip(CircleShape)
            .background(ColorTokens.resolve(Token.Color.ButtonIconSurfaceSecondary))
            .padding(6.dp),
          style = IconButtonStyle.Standard,
          strokeWidth = 2.dp
        )
      }
      else -> {
        // The button is enabled only when noneLoading() holds for the whole map, not for the
        // DECLINE entry alone. The click logs against AppView.declineFriendIconButton before
        // sending PlayerSuccessBypassAlt.
        app.button.Button(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 12.dp),
            variant = ButtonVariant.Secondary,
            icon = HawkinsIcon.Close,
            size = ButtonSize.Small,
            enabled = loadingStates.noneLoading(),
            label = "Decline invite",
            onClick = {
              declineInviteClicked.value = true
              clEventHandler.onClEvent(SocialActionTarget(
                fenbeNo,
                SocialAction.DECLINE,
                parentView,
                AppView.declineFriendIconButton
              ))
              uiEventHandler.onUiEvent(PlayerSuccessBypassAlt(fenbeNo.id, true))
            }
        )
      }
    }
    // Mirrors the decline branch for ACCEPT. Its 12dp end padding keeps the last control clear of
    // the card's rounded end edge.
    when (loadingStates.stateFor(SocialAction.ACCEPT)) {
      // Spinner in place of the button while the accept request is pending
      ActionStateLoading, is ActionStatePending -> {
        // Padding matches the accept button's, including the wider 12dp end inset.
        ButtonGroup(
          modifier = Modifier
            .padding(
              start = 6.dp,
              top = 12.dp,
              end = 12.dp,
              bottom = 12.dp
            )
            .size(32.dp)
            .clip(CircleShape)
            .background(ColorTokens.resolve(Token.Color.ButtonIconSurfaceSecondary))
            .padding(6.dp),
          style = IconButtonStyle.Standard,
          strokeWidth = 2.dp
        )
      }
      else -> {
        // Uses the same noneLoading gate as decline. The click logs with
        // AppView.acceptFriendIconButton and sends PlayerSuccessBypass rather than the Alt event.
        app.button.Button(
            modifier = Modifier.padding(
              start = 6.dp,
              top = 12.dp,
              end = 12.dp,
              bottom = 12.dp
            ),
            size = ButtonSize.Small,
            variant = ButtonVariant.Secondary,
            enabled = loadingStates.noneLoading(),
            icon = HawkinsIcon.Checkmark,
            label = "Accept invite",
            onClick = {
              acceptInviteClicked.value = true
              clEventHandler.onClEvent(SocialActionTarget(
                fenbeNo,
                SocialAction.ACCEPT,
                parentView,
                AppView.acceptFriendIconButton
              ))
              uiEventHandler.onUiEvent(PlayerSuccessBypass(fenbeNo.id, true))
            }
        )
      }
    }
  }
}
