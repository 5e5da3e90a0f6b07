package app.blocking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.ralsania.FenbeNoLoadingResult
import app.social.data.SocialAction
import app.social.ui2.SocialActionRequest

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import kotlinx.collections.immutable.ImmutableMap

// The player's sheet (FenbeNoSheet) drawn again with the arguments it was drawn with: the compiled restart of
// FenbeNoSheet, which the Compose compiler makes itself for the plain composable.
class FenbeNoSheetLambda(
    val state: FenbeNoLoadingResult,
    val uiEventHandler: UiEventHandler,
    val clEventHandler: ClEventHandler,
    val appView: AppView,
    val eventMap: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
    val modifier: Modifier,
    val content: (Boolean, SocialActionRequest?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        FenbeNoSheet(this.state, this.uiEventHandler, this.clEventHandler, this.appView, this.eventMap, this.modifier, this.content)
    }
}
