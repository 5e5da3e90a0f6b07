/*
 * Renders a games page as a container of horizontally scrolling game sections, each of which can
 * request more games as the user scrolls near its end. GamePageScreen collects the view model's
 * page state with lifecycle awareness and routes clicks, impressions and paging requests back to
 * the view model. GamePageContent composes nothing until there is a request id and at least one
 * section state. GameSectionRow keeps its own scroll state and calls its fetch callback when a
 * threshold check turns true. BrandHeader draws an optional logo, title and subtitle as a single
 * accessibility heading.
 */
package app.games.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.imageloader.AsyncImage as AsyncImageContent
import com.netflix.mediaclient.ui.common.compose.horizontalFadingEdge
import com.netflix.mediaclient.ui.menu.FetchMoreGamesBySectionParams
import com.netflix.mediaclient.ui.menu.GamePageState
import com.netflix.mediaclient.ui.menu.GamePageViewModel
import com.netflix.mediaclient.ui.menu.GameSectionState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R
import com.unity3d.player.UnityPlayerActivity

import container.SectionContainer
import hawkins.text.SemanticHawkinsText
import app.tokens.TypographyToken

/**
 * Key for placeholder tiles: a fixed prefix from adjustValue followed by the index, so indexes 0,
 * 1 and 2 give three distinct keys.
 */
fun buildPageLabel(index: Int): Any {
    return UnityPlayerActivity.adjustValue("1E1C0C020B090809160B024D") + index
}

/**
 * Key selector for itemsIndexed that ignores the index, so a tile keeps its key when games shift
 * position; LazyRow requires every key in the row to be unique.
 */
fun getGameId(index: Int, game: GraphQLGame): Any {
    return game.gameId
}

// True when the section can page further and the last visible item is within the final eight items.
fun shouldLoadMoreSections(state: GameSectionState, listState: LazyListState): Boolean {
    // Paging is considered only while another page exists and the section is IDLE.
    if (state.data.hasNextPage && state.sectionLoadingState == LoadingState.IDLE) {
        // Example: 17 games plus 3 placeholders give a total of 20, so this is true once the last
        // visible index is 13 or more. With nothing laid out, it stays false.
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty() &&
            listState.layoutInfo.visibleItemsInfo.last().index > listState.layoutInfo.totalItemsCount - 8
        ) {
            return true
        }
    }
    return false
}

@Composable
fun GameSectionRow(
    modifier: Modifier = Modifier,
    state: GameSectionState,
    showFadingEdge: Boolean,
    onGameClick: (GraphQLGame) -> Unit,
    onGameImpression: (GameTrackingInfo) -> Unit,
    onFetchMoreGames: () -> Unit,
) {
    val listState = rememberLazyListState()
    val hasNextPage = state.data.hasNextPage
    val sectionLoadingState = state.sectionLoadingState
    // Rebuilt when the paging flag or loading state changes, because the lambda reads those as
    // captured values. Scroll position is tracked through listState.layoutInfo inside
    // derivedStateOf, so readers update only when the boolean flips.
    val shouldLoadMore = remember(hasNextPage, sectionLoadingState) {
        derivedStateOf { shouldLoadMoreSections(state, listState) }
    }
    // Keyed on the boolean, so onFetchMoreGames runs once per change to true rather than on every
    // scroll frame.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            onFetchMoreGames()
        }
    }
    // The edge width is a dimension resource that is converted to pixels with the current density.
    val rowModifier = if (showFadingEdge) {
        val edgeWidth = dimensionResource(R.dimen.medium_padding)
        modifier.then(Modifier.horizontalFadingEdge(with(LocalDensity.current) { edgeWidth.toPx() }, listState))
    } else {
        modifier
    }
    LazyRow(
        modifier = rowModifier.testTag(UnityPlayerActivity.adjustValue("09110004310D0E1606")),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.content_padding)),
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.medium_padding)),
    ) {
        val section = state.data
        val games = section.gameList
        // A game's tile: GameListItem, the compiled item lambda (impression, click, GameTiles.GameTile).
        itemsIndexed(games, key = ::getGameId) { index, _ ->
            GameListItem(games, listState, onGameImpression, onGameClick)(this, index)
        }
        // Placeholder tiles while further pages are pending
        if (section.hasNextPage && state.sectionLoadingState != LoadingState.ERROR) {
            items(3, key = ::buildPageLabel) {
                LazyItemSpacerContent(this, it)
            }
        }
    }
}

@Composable
fun BrandHeader(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    logoUrl: String? = null,
) {
    // mergeDescendants makes the logo, title and subtitle read as one heading node.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { heading() },
        verticalArrangement = Arrangement.spacedBy(7.dp),
    ) {
        // Each part is drawn only when its argument is non-null, so all nulls give an empty
        // column.
        if (logoUrl != null) {
            // ContentScale.None draws the logo at its own size, pinned to the start edge.
            AsyncImageContent(
                logoUrl,
                stringResource(R.string.netflix_games_brand_logo_a11y),
                Modifier.testTag(UnityPlayerActivity.adjustValue("06150C050B13380713001E0813")),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.None,
            )
        }
        if (title != null) {
            SemanticHawkinsText(
                title,
                MaterialTheme.colorScheme.onPrimary,
                Modifier.testTag(UnityPlayerActivity.adjustValue("06150C050B1338111B1A1C08")),
                TypographyToken.SubheaderStandardHeavy,
            )
        }
        if (subtitle != null) {
            SemanticHawkinsText(
                subtitle,
                MaterialTheme.colorScheme.onPrimary,
                Modifier.testTag(UnityPlayerActivity.adjustValue("06150C050B133801171D131F081E150E0A1C")),
                TypographyToken.BodyStandard,
            )
        }
    }
}

@Composable
fun GamePageContent(
    state: GamePageState,
    showFadingEdge: Boolean,
    onGameClick: (GraphQLGame) -> Unit,
    onGameImpression: (GameTrackingInfo) -> Unit,
    onFetchMoreGames: (FetchMoreGamesBySectionParams) -> Unit,
) {
    // The Elvis return leaves the screen empty until page data with a request id arrives. The id
    // is later passed to SectionListContent with the callbacks.
    val requestId = state.data?.requestId ?: return
    val gameSectionsStates = state.gameSectionsStates
    if (gameSectionsStates.isEmpty()) {
        return
    }
    // Its content is SectionListContent (the compiled form of this body, with the sections' headers and indexes).
    SectionContainer {
        SectionListContent(gameSectionsStates, showFadingEdge, onGameClick, onGameImpression, onFetchMoreGames, requestId)(it)
    }
}

@Composable
fun GamePageScreen(viewModel: GamePageViewModel, showFadingEdge: Boolean = false) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val gamePageState = viewModel.gamePageState.collectAsStateWithLifecycle().value
    GamePageContent(
        gamePageState,
        showFadingEdge,
        { viewModel.onGameClicked(it) },
        { viewModel.onGameImpression(it) },
        { viewModel.fetchMoreGamesForSection(it) },
    )
}
