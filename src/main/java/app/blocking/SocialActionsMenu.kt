/*
 * Renders the options control for one player in one of three looks. While any offered action is
 * loading, it shows a progress indicator. When an offered action has succeeded and actionSelected
 * is set, it plays a success animation. Otherwise it shows a More options button with its
 * dropdown. Loading and success are judged only from the states of actions in dropdownActions.
 * When the success animation finishes, the sheet is asked to dismiss with a SocialActionRequest
 * for the succeeded action.
 */
package app.blocking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import app.button.Button
import app.button.ButtonSize
import app.button.ButtonVariant
import app.ralsania.ActionStateLoading
import app.ralsania.LoadingState2
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState
import app.ralsania.noneLoading
import app.ralsania.noneSucceeded
import app.ralsania.stateFor
import app.ui.loading.AnimatedSuccessVisibility
import app.progress.ButtonGroup
import app.progress.IconButtonStyle
import app.tokens.ColorTokens
import com.netflix.hawkins.consumer.icons.IconSize
import app.social.data.SocialAction
import app.social.ui2.SocialActionRequest
import app.social.ui2.ViewPair
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun SocialActionsMenu(
    modifier: Modifier = Modifier,
    playerId: String,
    actionStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>?,
    dropdownActions: List<MenuAction>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    onDismissRequest: (shouldDismissBottomSheet: Boolean, uiEvent: SocialActionRequest?) -> Unit,
) {
    // Passed to OptionMenuContent as menuItemIsClicked. The success branch below requires it, so a
    // success state alone does not start the animation. Being remembered, it persists across
    // recompositions of this menu.
    val actionSelected = remember {
        mutableStateOf(false)
    }

    val socialActionsMenuActions = dropdownActions.map { it.action }

    // Returns a pair that is destructured into isLoading and successAction. A null actionStates
    // makes isLoading false and successAction null, which leaves only the button branch.
    val (isLoading, successAction) = run {
        // Only states of actions offered in this menu are considered.
        val isLoadingAny =
            actionStates?.any { it.key in socialActionsMenuActions && (it.value == LoadingState2 || it.value is ActionStateLoading) } == true
        // Picks the first success in menu order. For a friend whose REMOVE and BLOCK both hold a
        // SuccessState, REMOVE is chosen.
        val successActionInMenu = socialActionsMenuActions.firstOrNull { action ->
            actionStates?.stateFor(action) is SuccessState<*>
        }

        isLoadingAny to successActionInMenu
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Remembered inside the Box before the branch is chosen, so the expanded flag outlives
        // switches between the loading, success and button branches.
        val optionMenuExpanded = remember {
            mutableStateOf(false)
        }

        when {
            // Loading is checked first, so it wins even when a success is also present. The
            // indicator sits in a 32 dp circle with a 6 dp inset, the same frame the success
            // animation uses.
            isLoading ->
                ButtonGroup(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(
                            ColorTokens.resolve(
                                Token.Color.ButtonIconSurfaceSecondary,
                            ),
                        )
                        .padding(6.dp),
                    style = IconButtonStyle.Standard,
                    strokeWidth = 2.dp,
                )

            // visible is fixed to true, so the animation shows as soon as this branch is composed.
            // Its onFinished is the only place in this file that asks the sheet to close with a
            // request.
            successAction != null && actionSelected.value -> {
                AnimatedSuccessVisibility(
                    visible = true,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(
                            ColorTokens.resolve(
                                Token.Color.ButtonIconSurfaceSecondary,
                            ),
                        )
                        .padding(6.dp),
                    iconStyle = IconSize.Standard,
                    onFinished = {
                        onDropdownActionSelected(
                            onDismissRequest = onDismissRequest,
                            playerId = playerId,
                            action = successAction,
                        )
                    },
                )
            }

            else -> {
                // The enabled check runs on the whole actionStates map, while isLoading above
                // looks only at actions offered in this menu.
                Button(
                    variant = ButtonVariant.Secondary,
                    onClick = {
                        openOptionsMenu(
                            clEventHandler = clEventHandler,
                            parentView = parentView,
                            optionMenuExpanded = optionMenuExpanded,
                        )
                    },
                    icon = HawkinsIcon.UserList,
                    label = "More options",
                    size = ButtonSize.Small,
                    enabled = actionStates.noneLoading() && actionStates.noneSucceeded(),
                )

                // Rounds the extraSmall shape to 8 dp for the menu content and leaves the theme's
                // other shapes unchanged.
                MaterialTheme(
                    shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(8.dp)),
                ) {
                    OptionMenuContent(
                        optionMenuExpanded = optionMenuExpanded,
                        actions = dropdownActions,
                        onDismissRequest = onDismissRequest,
                        uiEventHandler = uiEventHandler,
                        menuItemIsClicked = actionSelected,
                        clEventHandler = clEventHandler,
                    ).renderMenu()
                }
            }
        }
    }
}

/**
 * Expands the dropdown by writing the remembered state, which recomposes the menu. It then logs a
 * view pair of the given parent with the settings icon-button view.
 */
private fun openOptionsMenu(
    clEventHandler: ClEventHandler,
    parentView: AppView,
    optionMenuExpanded: MutableState<Boolean>,
) {
    optionMenuExpanded.value = true
    clEventHandler.onClEvent(
        ViewPair(
            parent = parentView,
            view = AppView.socialConnectionSettingsIconButton,
        ),
    )
}

/**
 * Always asks for the bottom sheet to be dismissed, passing the player id and the succeeded action
 * as a SocialActionRequest.
 */
private fun onDropdownActionSelected(
    onDismissRequest: (shouldDismissBottomSheet: Boolean, uiEvent: SocialActionRequest?) -> Unit,
    playerId: String,
    action: SocialAction,
) {
    onDismissRequest(
        true,
        SocialActionRequest(
            playerId = playerId,
            socialAction = action,
        ),
    )
}
