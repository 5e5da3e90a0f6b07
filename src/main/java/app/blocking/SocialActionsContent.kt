/*
 * Draws a player's card pinned to the top of the sheet and, at its top-right corner, an options
 * menu built for that player. The player's relationship decides which social actions are offered.
 * Each offered action becomes a MenuAction with a label, an icon, confirmation and dismissal flags
 * and two analytics references. The resulting list, together with the action states and handlers,
 * is handed to SocialActionsMenu.
 */
package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import androidx.compose.ui.platform.testTag
import app.social.data.SocialAction
import app.social.data.ConnectionType2
import app.social.model.FenbeNo
import app.ralsania.FenbeNoLoadingResult
import app.social3.SocialModelMapper
import app.social.ui2.PlayerBypassState
import app.social.ui2.PlayerIdHolder2
import app.social.ui2.SocialActionTarget
import app.social.ui2.DeleteProfileStatement
import app.social.ui2.ClearAchievementsStatement
import app.social.ui2.ViewPair
import fenbeno.FenbeNoCard
import app.social.ui2.SocialActionRequest
import kotlinx.collections.immutable.ImmutableMap

// The player's card with the options menu of what can be done with them (the sheet's content in a BoxWithConstraints).
@Composable
internal fun BoxWithConstraintsScope.SocialActionsContent(
    fenbeNo: FenbeNo,
    parentView: AppView,
    actionStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    onDismissRequest: (shouldDismissBottomSheet: Boolean, uiEvent: SocialActionRequest?) -> Unit,
) {
        // The receiver is kept in a named value so the alignment modifiers below can be built
        // inside with(scope), which brings the box's align into reach on a fresh Modifier.
        val scope = this
        FenbeNoCard(
            fenbeNo = fenbeNo,
            modifier = with(scope) { Modifier.align(Alignment.TopCenter) }.fillMaxWidth(),
        )

        // The view that stands for the player's current relationship. It is the parent in the
        // BLOCK and REPORT view pairs and the current view in the REMOVE and UNBLOCK targets.
        val socialAppView =
            SocialModelMapper.toAppView(fenbeNo.socialRelationship)

        // The choice depends only on the relationship, and as a when expression it must cover
        // every relationship value. Each branch includes REPORT, so every player gets at least one
        // menu entry. For a FRIEND the list is REMOVE, BLOCK, REPORT; for BLOCKED it is UNBLOCK,
        // REPORT, so Block and Unblock are never offered together.
        val menuActionsToShow =
            when (fenbeNo.socialRelationship) {
                ConnectionType2.UNKNOWN,
                ConnectionType2.SUGGESTED,
                ConnectionType2.INVITE_SENT,
                ConnectionType2.INVITE_RECEIVED,
                ConnectionType2.NOT_CONNECTED,
                ->
                    listOf(
                        SocialAction.BLOCK,
                        SocialAction.REPORT,
                    )

                ConnectionType2.BLOCKED ->
                    listOf(
                        SocialAction.UNBLOCK,
                        SocialAction.REPORT,
                    )

                ConnectionType2.FRIEND ->
                    listOf(
                        SocialAction.REMOVE,
                        SocialAction.BLOCK,
                        SocialAction.REPORT,
                    )
            }

        // The checks below fill this list in a fixed order (REMOVE, BLOCK, UNBLOCK, REPORT), and
        // that becomes the menu's order whatever the order of menuActionsToShow. A FRIEND
        // therefore sees Remove Friend, Block, Report.
        val dropdownActions = mutableListOf<MenuAction>()

        // Unlike the other three entries, this one leaves confirmation and dismissal at
        // MenuAction's defaults. Its target records the caller's parentView, not the relationship
        // view, as the parent.
        if (menuActionsToShow.contains(SocialAction.REMOVE)) {
            dropdownActions.add(
                MenuAction(
                    action = SocialAction.REMOVE,
                    label = "Remove Friend",
                    icon = HawkinsIcon.Close,
                    analyticsRefForModel =
                        PlayerIdHolder2(
                            playerId = fenbeNo.id,
                        ),
                    analyticsRefForView =
                        SocialActionTarget(
                            fenbeNo = fenbeNo,
                            action = SocialAction.REMOVE,
                            parentView = parentView,
                            currentView = socialAppView,
                        ),
                ),
            )
        }

        // Asks for confirmation and keeps the sheet open on selection. Its view analytics pair the
        // relationship view with the block-player view.
        if (menuActionsToShow.contains(SocialAction.BLOCK)) {
            dropdownActions.add(
                MenuAction(
                    action = SocialAction.BLOCK,
                    label = "Block",
                    icon = HawkinsIcon.CircleSlash,
                    isConfirmationNeeded = true,
                    dismissOnSelect = false,
                    analyticsRefForModel =
                        DeleteProfileStatement(
                            fenbeNo = fenbeNo,
                            parentView = socialAppView,
                        ),
                    analyticsRefForView =
                        ViewPair(
                            parent = socialAppView,
                            view = AppView.blockPlayer,
                        ),
                ),
            )
        }

        // Shares the block icon but, unlike Block, sets no confirmation flag, so it takes
        // MenuAction's default for that. Like Block, it keeps the sheet open on selection.
        if (menuActionsToShow.contains(SocialAction.UNBLOCK)) {
            dropdownActions.add(
                MenuAction(
                    action = SocialAction.UNBLOCK,
                    label = "Unblock",
                    icon = HawkinsIcon.CircleSlash,
                    dismissOnSelect = false,
                    analyticsRefForModel =
                        PlayerBypassState(
                            playerId = fenbeNo.id,
                        ),
                    analyticsRefForView =
                        SocialActionTarget(
                            fenbeNo = fenbeNo,
                            action = SocialAction.UNBLOCK,
                            parentView = parentView,
                            currentView = socialAppView,
                        ),
                ),
            )
        }

        // Confirms and keeps the sheet open, as Block does. Its view analytics pair the
        // relationship view with the report-player view.
        if (menuActionsToShow.contains(SocialAction.REPORT)) {
            dropdownActions.add(
                MenuAction(
                    action = SocialAction.REPORT,
                    label = "Report",
                    icon = HawkinsIcon.CircleExclamationPoint,
                    isConfirmationNeeded = true,
                    dismissOnSelect = false,
                    analyticsRefForModel = ClearAchievementsStatement(fenbeNo, socialAppView),
                    analyticsRefForView =
                        ViewPair(
                            parent = socialAppView,
                            view = AppView.reportPlayer,
                        ),
                ),
            )
        }

        if (dropdownActions.isNotEmpty()) {
            // The menu's parentView is the relationship view recomputed from the player, not this
            // function's parentView. Opening the options menu therefore logs its event under the
            // relationship view.
            SocialActionsMenu(
                modifier =
                    with(scope) { Modifier.align(Alignment.TopEnd) }
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                        .testTag("test_tag_manage_relationship_bottom_sheet_dropdown"),
                playerId = fenbeNo.id,
                actionStates = actionStates,
                dropdownActions = dropdownActions,
                uiEventHandler = uiEventHandler,
                clEventHandler = clEventHandler,
                parentView = SocialModelMapper.toAppView(fenbeNo.socialRelationship),
                onDismissRequest = onDismissRequest,
            )
        }
    }
