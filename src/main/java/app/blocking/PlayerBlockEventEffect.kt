/*
 * Reports each new success result once: its FenbeNo is paired with the given view and the
 * block-player view and sent to the handler.
 */
package app.blocking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.social.ui2.PlayerViewPair
import app.social.model.FenbeNo
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler

@Composable
internal fun PlayerBlockEventEffect(
    event: FenbeNoLoadingResult,
    clEventHandler: ClEventHandler,
    appView: AppView,
) {
    // Keyed on event, so recomposing with an equal result does not resend it.
    LaunchedEffect(event) {
        if (event is SuccessState<*>) {
            clEventHandler.onClEvent(
                PlayerViewPair(event.data as FenbeNo, appView, AppView.blockPlayer),
            )
        }
    }
}
