/*
 * Draws a full-width, large primary button with a leading user-add icon and the label "Add
 * Friends", and sends two events when it is clicked. Callers build it with the handlers and the
 * current AppView. They then invoke it inside a BoxWithConstraintsScope, so its vertical padding
 * can follow the width of that scope.
 */
package app.friends.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.button.ButtonWithLeadingIcon
import app.button.ButtonSize
import app.button.ButtonVariant
import app.social.ui2.ViewPair
import app.social.ui2.XorDecoder
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold

/** The friends list's "Add Friends" button at the bottom of the screen. */
internal class AddFriendsButtonContent(
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val appView: AppView
) {
    @Composable
    operator fun invoke(thisBaseSocialListScreen: BoxWithConstraintsScope) {

        val overWidthThreshold = thisBaseSocialListScreen.overWidthThreshold()
        // Vertical padding is 10 dp above and below when overWidthThreshold reports true for this
        // scope, and 20 dp otherwise.
        val fillMaxWidth = Modifier.fillMaxWidth().padding(

            vertical =Dp(if (overWidthThreshold) 10.0f else 20.0f)
        )

        // "Add Friends" button
        ButtonWithLeadingIcon(
            size = ButtonSize.Large,
            variant =ButtonVariant.Primary,
            leadingIcon = HawkinsIcon.UserAdd,
            text = "Add Friends",
            onClick  = {

                onAddFriendsClick(uiEventHandler,clEventHandler,appView)
            },
            modifier = fillMaxWidth
        )
    }

    private fun onAddFriendsClick(
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        appView: AppView
    ) {
        // The UI event goes out first, then the ClEvent, which pairs the caller's AppView with
        // AppView.addFriendsButton.
        uiEventHandler.onUiEvent(XorDecoder)
        clEventHandler.onClEvent(ViewPair(appView, AppView.addFriendsButton))
    }
}
