/*
 * Logs a view event for a player once the action state is a success, taking the current view from
 * the relationship in the returned player. Any other state does nothing.
 */
package app.blocking

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import app.social3.SocialModelMapper
import app.social.model.FenbeNo
import app.social.ui2.PlayerViewPair
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState

internal suspend fun SocialEventEffect(
    actionState: FenbeNoLoadingResult,
    clEventHandler: ClEventHandler,
    parentView: AppView,
) {
    if (actionState is SuccessState<*>) {
        // A success's data must be a FenbeNo; any other type makes this cast throw
        // ClassCastException.
        val fenbeNo = actionState.data as FenbeNo
        clEventHandler.onClEvent(
            PlayerViewPair(
                fenbeNo = fenbeNo,
                parentView = parentView,
                currentView = SocialModelMapper.toAppView(fenbeNo.socialRelationship),
            ),
        )
    }
}
