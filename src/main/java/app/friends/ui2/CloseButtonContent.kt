package app.friends.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.friends.invite.AddFriendsScreens
import app.social.ui2.XorDecoder
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

internal class CloseButtonContent(
    private val uiEventHandler: UiEventHandler
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope,
        composer: Composer,
        num: Int
    ) {
        // Compose changed-flags: mark the receiver as changed or unchanged, then skip when nothing changed
        val changedFlags = if ((num and 14) == 0) {
            num or if (composer.changed(boxWithConstraintsScope)) 4 else 2
        } else {
            num
        }
        if ((changedFlags and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AddFriendsScreens.AddFriendsContent(
                with(boxWithConstraintsScope) { Modifier.align(Alignment.Center) }.padding(
                    horizontal = Dp(12f)
                ), {
                    uiEventHandler.onUiEvent(XorDecoder)
                }, composer,0,0
            )
        }
    }
}
