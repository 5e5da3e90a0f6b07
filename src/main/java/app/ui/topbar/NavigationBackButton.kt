/*
 * Renders a back-arrow icon button that sends BaseUiEvent.NavigationBack to the handler given at
 * construction each time it is clicked.
 */
package app.ui.topbar

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

internal class NavigationBackButton(
    private val onBack: UiEventHandler
) {
    @Composable
    fun content() {
        // The click goes through onNavigationBack with the stored handler. The icon content is
        // reused from the shared FriendsComposables.backArrowIconB lambda.
        IconButton(
            onClick = {
                onNavigationBack(onBack)
            },
            content = FriendsComposables.backArrowIconB
        )
    }

    private fun onNavigationBack(uiEventHandler: UiEventHandler) {
        uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack)
    }
}
