/*
 * Holds reusable composable lambdas for the Friends top bar: a back-arrow icon, the games logo,
 * and several app bar variants built from tabsAppBar, pagerAppBar, titleAppBar and
 * animatedScrimSurface. The tab and pager variants come in pairs that differ only in scrimVisible.
 * Each app bar variant gets a newly created EmptyUiEventHandler and the hard-coded title
 * "Friends", so these lambdas take no real data from their callers.
 */
package app.ui.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import com.netflix.nfgsdk.R

object FriendsComposables {
    /**
     * Draws the back arrow with a localized content description for screen readers. backArrowIconB
     * and backArrowIconC build exactly the same icon.
     */
    val backArrowIcon: @Composable (() -> Unit) = {
        Icon(
            Icons.Default.ArrowBack,
            contentDescription = stringResource(R.string.back_arrow_content_description)
        )
    }

    val backArrowIconB: @Composable (() -> Unit) = {
        Icon(
            Icons.Default.ArrowBack,
            contentDescription = stringResource(R.string.back_arrow_content_description)
        )
    }

    /**
     * The height is fixed at 31.dp, and FillHeight scales the vector uniformly to that height. A
     * null contentDescription marks the logo as decorative for accessibility.
     */
    val logoImage: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_logo_netflix_games
            ),
            contentDescription = null,
            modifier = Modifier.height(31.dp),
            contentScale = ContentScale.FillHeight
        )
    }

    val backArrowIconC: @Composable (() -> Unit) = {
        Icon(
            Icons.Default.ArrowBack,
            contentDescription = stringResource(R.string.back_arrow_content_description)
        )
    }

    /**
     * Tabs app bar with the scrim hidden. themedFriendsWithHandlerDark below is identical except
     * that scrimVisible is true.
     */
    val themedFriendsWithHandler: @Composable (Theme) -> Unit = {
        val emptyHandler = EmptyUiEventHandler()
        tabsAppBar(
            scrimVisible = false,
            uiEventHandler = emptyHandler,
            title = "Friends",
        )
    }

    val themedFriendsWithHandlerDark: @Composable (Theme) -> Unit = {
        val emptyHandler2 = EmptyUiEventHandler()
        tabsAppBar(
            scrimVisible = true,
            uiEventHandler = emptyHandler2,
            title = "Friends",
        )
    }

    /**
     * rememberPagerState keeps the current page across recompositions. The pageCount of 2 matches
     * the two entries in titles, one title per page.
     */
    val themedFriendsPagerTabs: @Composable (Theme) -> Unit = {
        val emptyHandler3 = EmptyUiEventHandler()
        val pagerState = rememberPagerState(pageCount = { 2 })
        val titles = listOf("Friends List", "Friends List2")
        pagerAppBar(
            scrimVisible = false,
            uiEventHandler = emptyHandler3,
            pagerState = pagerState,
            titles = titles,
            title = "Friends",
            appBarHeight = {},
        )
    }

    /**
     * Same pager bar as above but with the scrim shown. This lambda remembers its own pager state
     * rather than sharing the other one.
     */
    val themedFriendsPagerTabsDark: @Composable (Theme) -> Unit = {
        val emptyHandler4 = EmptyUiEventHandler()
        val pagerState = rememberPagerState(pageCount = { 2 })
        val titles = listOf("Friends List", "Friends List2")
        pagerAppBar(
            scrimVisible = true,
            uiEventHandler = emptyHandler4,
            pagerState = pagerState,
            titles = titles,
            title = "Friends",
            appBarHeight = {},
        )
    }

    /**
     * Plain titleAppBar with just a title and a handler. friendsContent builds the same bar
     * without taking a Theme.
     */
    val themedFriendsNoHandler: @Composable (Theme) -> Unit = {
        titleAppBar(
            title = "Friends",
            uiEventHandler = EmptyUiEventHandler(),
        )
    }

    val friendsContent: @Composable () -> Unit = {
        titleAppBar(
            title = "Friends",
            uiEventHandler = EmptyUiEventHandler(),
        )
    }

    /**
     * Wraps friendsContent in an animated scrim surface with the scrim shown. appBarHeight is
     * given an empty lambda, so nothing here reacts to it.
     */
    val themedFriendsContent: @Composable (Theme) -> Unit = {
        animatedScrimSurface(
            scrimVisible = true,
            appBarHeight = {},
            appBar = friendsContent
        )
    }
}
