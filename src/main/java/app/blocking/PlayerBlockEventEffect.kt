package app.blocking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.social.ui2.PlayerViewTriple
import app.social.model.FenbeNo
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler

@Composable
internal fun PlayerBlockEventEffect(
    event: FenbeNoLoadingResult<FenbeNo>,
    clEventHandler: ClEventHandler,
    appView: AppView,
) {
    LaunchedEffect(event) {
        if (event is SuccessState) {
            clEventHandler.onClEvent(
                PlayerViewTriple(event.data, appView, AppView.blockPlayer),
            )
        }
    }
}
