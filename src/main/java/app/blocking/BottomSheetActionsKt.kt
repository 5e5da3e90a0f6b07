/*
 * Renders the buttons of a bottom sheet from a BottomSheetActions value. constrainedActions
 * chooses between a side-by-side row and a stacked column based on the space available. Both
 * layouts delegate to primaryAction and secondaryAction, and each of those renders a socialsButton
 * only when its action is non-null. socialsButton overlays a spinner while the action is in
 * progress and a success animation once the clicked button succeeds.
 */
package app.blocking

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.util.applyTestTag
import app.button.ButtonVariant
import app.button.ButtonNoIcons
import app.progress.ButtonGroup
import app.progress.IconButtonStyle
import app.ui.loading.AnimatedSuccessVisibility

/**
 * Draws ButtonGroup centered in the enclosing Box, clipped to a 32dp circle with 6dp of inner
 * padding, so it fits over the button's face.
 */
@Composable
public fun BoxScope.LoadingProgress() {
  ButtonGroup(
    Modifier.align(Alignment.Center).size(32.dp).clip(CircleShape).padding(6.dp),
    style = IconButtonStyle.Standard,
    strokeWidth = 2.dp,
  )
}

/**
 * Stacks the primary button above the secondary one, 8dp apart; a null action emits nothing.
 */
@Composable
public fun bottomSheetActions(
  bottomSheetActions: BottomSheetActions,
  modifier: Modifier = Modifier,
) {
  Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
    primaryAction(bottomSheetActions, Modifier.fillMaxWidth())
    secondaryAction(bottomSheetActions, Modifier.fillMaxWidth())
  }
}

/**
 * Shows one action button; success also disables it, so it cannot be tapped again after
 * succeeding. afterSuccess is handed to the success animation as its onFinished callback.
 */
@Composable
public fun socialsButton(
  text: String,
  type: ButtonVariant,
  enabled: Boolean,
  inProgress: Boolean,
  success: Boolean,
  onClick: () -> Unit,
  testTagsAsResourceId: String,
  modifier: Modifier = Modifier,
  afterSuccess: (() -> Unit)? = null,
) {
  // Remembered for this composition and never reset, so once this button is clicked, any later
  // success shows the mark.
  var clicked by remember { mutableStateOf(false) }
  // The success mark only replaces the button that was actually clicked.
  val showSuccess = success && clicked
  Box(modifier = modifier) {
    // The label is blanked while in progress so only the spinner shows. On success the button is
    // faded to alpha 0 rather than removed, which keeps the Box at the button's size for the
    // centered overlays.
    ButtonNoIcons(
      type,
      if (inProgress) "" else text,
      {
        // Set before onClick, so a success raised in response already finds this button marked as
        // clicked.
        clicked = true
        onClick()
      },
      Modifier.fillMaxWidth().applyTestTag(testTagsAsResourceId).alpha(if (!showSuccess) 1.0f else 0.0f),
      enabled = enabled && !success,
    )
    AnimatedVisibility(visible = inProgress, modifier = Modifier.align(Alignment.Center)) {
      LoadingProgress()
    }
    AnimatedSuccessVisibility(
      showSuccess,
      Modifier.align(Alignment.Center).applyTestTag("test_tag_socials_bottom_sheet_action_success"),
      onFinished = afterSuccess,
    )
  }
}

/**
 * Secondary sits on the left and primary on the right; weight 1 each splits the width equally,
 * e.g. 300dp minus 8dp spacing gives 146dp per button.
 */
@Composable
public fun rowActions(
  bottomSheetActions: BottomSheetActions,
  modifier: Modifier = Modifier,
) {
  Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    secondaryAction(bottomSheetActions, Modifier.weight(1.0f))
    primaryAction(bottomSheetActions, Modifier.weight(1.0f))
  }
}

/**
 * Renders nothing when primaryAction is null, even if a secondary action exists. For example,
 * maxWidth 360dp against maxHeight 200dp picks the row.
 */
@Composable
public fun constrainedActions(
  bottomSheetActions: BottomSheetActions,
  modifier: Modifier = Modifier,
) {
  if (bottomSheetActions.primaryAction != null) {
    BoxWithConstraints(modifier = modifier) {
      // Side by side when wider than tall, stacked otherwise.
      if (maxWidth > maxHeight) {
        rowActions(bottomSheetActions, Modifier.fillMaxWidth())
      } else {
        bottomSheetActions(bottomSheetActions, Modifier.fillMaxWidth())
      }
    }
  }
}

/**
 * Uses the Primary variant and the primary-specific state flags.
 */
@Composable
public fun primaryAction(
  bottomSheetActions: BottomSheetActions,
  modifier: Modifier = Modifier,
) {
  val action = bottomSheetActions.primaryAction
  if (action != null) {
    socialsButton(
      action.text,
      ButtonVariant.Primary,
      bottomSheetActions.primaryActionEnabled,
      bottomSheetActions.primaryActionInProgress,
      bottomSheetActions.primaryActionSuccess,
      action.onClick,
      "test_tag_socials_bottom_sheet_primary",
      modifier,
      bottomSheetActions.primaryActionActionAfterSuccess,
    )
  }
}

/**
 * Mirrors primaryAction with the Secondary variant and the secondary flags.
 */
@Composable
public fun secondaryAction(
  bottomSheetActions: BottomSheetActions,
  modifier: Modifier = Modifier,
) {
  val action = bottomSheetActions.secondaryAction
  if (action != null) {
    socialsButton(
      action.text,
      ButtonVariant.Secondary,
      bottomSheetActions.secondaryActionEnabled,
      bottomSheetActions.secondaryActionInProgress,
      bottomSheetActions.secondaryActionSuccess,
      action.onClick,
      "test_tag_socials_bottom_sheet_secondary",
      modifier,
      bottomSheetActions.secondaryActionActionAfterSuccess,
    )
  }
}
