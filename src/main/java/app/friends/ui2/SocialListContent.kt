/*
 * Shows GameHandleSearch at full width, wired to the supplied UI event handler. It gets the
 * current FenbeNoLoadingResult, read from the State held at construction. Vertical padding is 10
 * dp when overWidthThreshold is true for the scope and 20 dp otherwise.
 */
package app.friends.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.search.GameHandleSearch
import app.ralsania.FenbeNoLoadingResult
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold

/** The add-friends screen's search by game handle, above its list. */
internal class SocialListContent(
    private val uiEventHandler: UiEventHandler,
    private val friendsState: State<FenbeNoLoadingResult>
) {
    @Composable
    operator fun invoke(
        this_BaseSocialListScreen: BoxWithConstraintsScope,
    ) {
            // Reading friendsState.value here, inside the composable, means a new search result
            // recomposes this search without the caller passing a fresh value.
            GameHandleSearch(
                uiEventHandler = this.uiEventHandler,
                modifier = Modifier.fillMaxWidth().padding(
                    vertical = Dp(
                        if (this_BaseSocialListScreen.overWidthThreshold()) 10.0f else 20.0f
                    )
                ),
                friendsState = this.friendsState.value,
            )
    }
}
