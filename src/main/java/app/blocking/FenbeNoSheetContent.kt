package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import app.social.model.FenbeNo
import app.social.data.SocialAction
import app.ralsania.FenbeNoLoadingResult
import kotlinx.collections.immutable.ImmutableMap

internal class FenbeNoSheetContent(
    private val actionStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val parentView: AppView,
    private val onDismissRequest: (shouldDismissBottomSheet: Boolean, uiEvent: UiEvent) -> Unit,
) : @Composable BoxWithConstraintsScope.(fenbeNo: FenbeNo) -> Unit {
    @Composable
    override fun invoke(
        scope: BoxWithConstraintsScope,
        fenbeNo: FenbeNo,
    ) {
        PlayerStatusSection(
            player = fenbeNo,
            actionStates = actionStates,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            parentView = parentView,
            onDismissRequest = onDismissRequest,
        )
    }
}
