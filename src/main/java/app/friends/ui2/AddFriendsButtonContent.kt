package app.friends.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.button.ButtonIconLayout
import app.button.ButtonSize
import app.button.ButtonVariant
import app.social.ui2.ViewPair
import app.social.ui2.XorDecoder
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold

internal class AddFriendsButtonContent(
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val appView: AppView
) : Function3<BoxWithConstraintsScope,Composer,Int, Unit > {
    override fun invoke(thisBaseSocialListScreen: BoxWithConstraintsScope, composer: Composer, num: Int) {

        var i = num
        // Compose changed-flags: mark the receiver as changed or unchanged, then skip when nothing changed
        if ((num and 14) == 0) {
            i = num or if (composer.changed(thisBaseSocialListScreen)) 4 else 2
        }
        if ((i and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val overWidthThreshold = overWidthThreshold( thisBaseSocialListScreen, composer, i and 14 )
        val fillMaxWidth = Modifier.fillMaxWidth().padding(

            vertical =Dp(if (overWidthThreshold) 10.0f else 20.0f)
        )

        // "Add Friends" button
        ButtonIconLayout(
            buttonSize = ButtonSize.Large,
            buttonVariant =ButtonVariant.Primary,
            icon = HawkinsIcon.UserAdd,
            label = "Add Friends",
            onClick  = {

                onAddFriendsClick(uiEventHandler,clEventHandler,appView)
            },
            composer =composer,
            modifier = fillMaxWidth
        )
    }

    private fun onAddFriendsClick(
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        appView: AppView
    ) {
        uiEventHandler.onUiEvent(XorDecoder)
        clEventHandler.onClEvent(ViewPair(appView, AppView.addFriendsButton))
    }
}
