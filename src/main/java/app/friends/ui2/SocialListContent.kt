package app.friends.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.search.GameHandleSearch
import app.ralsania.FenbeNoLoadingResult
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold

internal class SocialListContent(
    private val uiEventHandler: UiEventHandler,
    private val friendsState: State<FenbeNoLoadingResult>
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        this_BaseSocialListScreen: BoxWithConstraintsScope,
        composer: Composer,
        num: Int
    ) {
        var i = num
        // Compose changed-flags: mark the receiver as changed or unchanged, then skip when nothing changed
        if ((i and 14) == 0) {
            i = i or if (composer.changed(this_BaseSocialListScreen)) 4 else 2
        }
        if ((i and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            GameHandleSearch(
                uiEventHandler = this.uiEventHandler,
                modifier = Modifier.fillMaxWidth().padding(
                    vertical = Dp(
                        if (overWidthThreshold(
                                this_BaseSocialListScreen,
                                composer,
                                i and 14
                            )
                        ) 10.0f else 20.0f
                    )
                ),
                friendsState = this.friendsState.value,
                composer = composer,
                i = 0,
                i2 = 0
            )
        }
    }
}
