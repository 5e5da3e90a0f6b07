/*
 * Shows AddFriendsContent centred in the given BoxWithConstraintsScope with 12 dp of horizontal
 * padding. Its callback passes XorDecoder to the UI event handler supplied when this class is
 * built.
 */
package app.friends.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.friends.invite.AddFriendsContent
import app.social.ui2.XorDecoder
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/** The friends list's content while the player has no friends: the add-friends invitation, centred. */
internal class CloseButtonContent(
    private val uiEventHandler: UiEventHandler
) {
    @Composable
    operator fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope,
    ) {
            AddFriendsContent(
                {
                    uiEventHandler.onUiEvent(XorDecoder)
                },
                with(boxWithConstraintsScope) { Modifier.align(Alignment.Center) }.padding(
                    horizontal = Dp(12f)
                )
            )
    }
}
