package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import hawkins.text.HawkinsText
import kotlinx.coroutines.launch

/** A tab per title over [pagerState]'s pages: the current page's tab is selected, a tab tapped scrolls to its page. */
@Composable
fun PagerTabs(
    pagerState: PagerState,
    titles: List<String>,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage, modifier = modifier) {
        titles.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { HawkinsText(title) },
            )
        }
    }
}
