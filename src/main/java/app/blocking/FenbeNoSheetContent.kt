/*
 * Bundles one sheet's inputs (the action-state map, both event handlers, the parent view and the
 * dismiss callback) into an object whose invoke operator is a composable, so callers build it once
 * and then call it with a scope and a player.
 */
package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import app.social.model.FenbeNo
import app.social.data.SocialAction
import app.social.ui2.SocialActionRequest
import app.ralsania.FenbeNoLoadingResult
import kotlinx.collections.immutable.ImmutableMap

internal class FenbeNoSheetContent(
    private val actionStates: ImmutableMap<SocialAction, FenbeNoLoadingResult>,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val parentView: AppView,
    private val onDismissRequest: (shouldDismissBottomSheet: Boolean, request: SocialActionRequest?) -> Unit,
) {
    // The player's sheet's content (FenbeNoSheet's successContent: `{ FenbeNoSheetContent(...)(this, it) }`).
    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope,
        fenbeNo: FenbeNo,
    ) {
        // The player is the only input that changes per call; every other argument comes from the
        // constructor, so each invocation reuses the same states and handlers.
        PlayerStatusSection(
            fenbeNo = fenbeNo,
            socialActionLoadingResults = actionStates,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            parentView = parentView,
            onDismissRequest = onDismissRequest,
        )
    }
}
