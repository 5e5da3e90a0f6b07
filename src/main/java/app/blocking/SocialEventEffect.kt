package app.blocking

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import app.social3.SocialModelMapper
import app.social.ui2.PlayerViewTriple
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState

internal suspend fun SocialEventEffect(
    actionState: FenbeNoLoadingResult,
    clEventHandler: ClEventHandler,
    parentView: AppView,
) {
    if (actionState is SuccessState) {
        clEventHandler.onClEvent(
            PlayerViewTriple(
                fenbeNo = actionState.data,
                parentView = parentView,
                view = SocialModelMapper.toAppView(actionState.data.socialRelationship),
            ),
        )
    }
}
