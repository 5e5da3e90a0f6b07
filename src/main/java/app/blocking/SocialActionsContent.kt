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
import app.social.data.SocialRelationship
import app.social.model.FenbeNo
import app.ralsania.FenbeNoLoadingResult
import app.social3.SocialModelMapper
import app.social.ui2.PlayerBypassState
import app.social.ui2.PlayerIdHolder2
import app.social.ui2.SocialActionTarget
import app.social.ui2.FenbeNoHolder
import app.social.ui2.FenbeNoPanel
import app.social.ui2.ViewPair
import app.fenbeno.FenbeNoCard
import kotlinx.collections.immutable.ImmutableMap

internal class SocialActionsContent(
    private val fenbeNo: FenbeNo,
    private val parentView: AppView,
    private val actionStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val onDismissRequest: (shouldDismissBottomSheet: Boolean, uiEvent: UiEvent) -> Unit,
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        FenbeNoCard(
            player = fenbeNo,
            modifier = with(scope) { Modifier.align(Alignment.TopCenter) }.fillMaxWidth(),
        )

        val socialAppView =
            SocialModelMapper.toAppView(fenbeNo.socialRelationship)

        val menuActionsToShow =
            when (fenbeNo.socialRelationship) {
                SocialRelationship.IS_NOT_USER,
                SocialRelationship.RELATIONSHIP_NOT_CHECKED,
                SocialRelationship.NOT_CONNECTED_AND_SOME_OTHER_FACEBOOK_FRIENDS_HAVE_APP,
                SocialRelationship.NOT_CONNECTED_AND_OTHER_FACEBOOK_FRIENDS_NOT_HAVE_APP,
                SocialRelationship.NOT_CONNECTED,
                ->
                    listOf(
                        SocialAction.BLOCK,
                        SocialAction.REPORT,
                    )

                SocialRelationship.FILTERED ->
                    listOf(
                        SocialAction.UNBLOCK,
                        SocialAction.REPORT,
                    )

                SocialRelationship.CONNECTED ->
                    listOf(
                        SocialAction.REMOVE,
                        SocialAction.BLOCK,
                        SocialAction.REPORT,
                    )
            }

        val dropdownActions = mutableListOf<MenuAction>()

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

        if (menuActionsToShow.contains(SocialAction.BLOCK)) {
            dropdownActions.add(
                MenuAction(
                    action = SocialAction.BLOCK,
                    label = "Block",
                    icon = HawkinsIcon.CircleSlash,
                    isConfirmationNeeded = true,
                    dismissOnSelect = false,
                    analyticsRefForModel =
                        FenbeNoHolder(
                            fenbeNo = fenbeNo,
                            appView = socialAppView,
                        ),
                    analyticsRefForView =
                        ViewPair(
                            parent = socialAppView,
                            view = AppView.blockPlayer,
                        ),
                ),
            )
        }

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

        if (menuActionsToShow.contains(SocialAction.REPORT)) {
            dropdownActions.add(
                MenuAction(
                    action = SocialAction.REPORT,
                    label = "Report",
                    icon = HawkinsIcon.CircleExclamationPoint,
                    isConfirmationNeeded = true,
                    dismissOnSelect = false,
                    analyticsRefForModel = FenbeNoPanel(fenbeNo, socialAppView),
                    analyticsRefForView =
                        ViewPair(
                            parent = socialAppView,
                            view = AppView.reportPlayer,
                        ),
                ),
            )
        }

        if (dropdownActions.isNotEmpty()) {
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
}
