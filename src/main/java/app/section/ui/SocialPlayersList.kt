/*
 * Builds the social players screen: either the caller's empty content, or a LazyColumn of player
 * sections. The column starts with the add-friends item, or a fixed-key placeholder when there is
 * none. It then adds a spacer and the section's rows through addSection for each section that has
 * items. A running count of rows before each section turns a row index within a section into a
 * list-wide index for impression events. Whether each section is expanded is kept in a snapshot
 * map keyed by section type and toggled by section clicks.
 */
package app.section.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ralsania.FenbeNoLoadingResult
import app.social.data.SocialAction
import app.social.ui2.PlayerSectionRow
import kotlinx.collections.immutable.ImmutableMap
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/**
 * Adds one fixed-key item that draws the shared itemContent; it fills the first slot of the column
 * when no add-friends content is given.
 */
fun addDummyItem(lazyListScope: LazyListScope) {
    lazyListScope.item(
        key = "SocialPlayersList - Dummy item to keep scrolling position",
        contentType = "Dummy item",
        content = itemContent
    )
}

@Composable
fun renderPlayersList(
    socialPlayersListData: List<SectionData>,
    playersActionLoadingStates: Map<String, ImmutableMap<SocialAction, FenbeNoLoadingResult>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    modifier: Modifier = Modifier,
    emptyContent: @Composable ((Modifier) -> Unit)? = null,
    scrollState: LazyListState = rememberLazyListState(),
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    addFriendsContent: @Composable (() -> Unit)? = null
) {
    // Empty content needs at least one section, no items in any section, and a non-null
    // emptyContent; an empty section list, or no emptyContent, still builds the column.
    if (socialPlayersListData.isNotEmpty() &&
        socialPlayersListData.all { it.items.isEmpty() } &&
        emptyContent != null
    ) {
        // Gets a fresh Modifier, not the modifier parameter.
        emptyContent(Modifier)
    } else {
        // Remembered with no keys, so the map is built once from the first section list; a section
        // that appears later has no entry and reads as expanded through the ?: true default below.
        val isExpandedMap: SnapshotStateMap<SectionType, Boolean> = remember {
            socialPlayersListData.map { it.sectionType to true }.toMutableStateMap()
        }

        // The 12 dp horizontal padding is on the column itself, while top and bottom padding are
        // applied as content padding inside the scrolling area.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            state = scrollState,
            contentPadding = PaddingValues(
                top = topPadding,
                bottom = bottomPadding
            )
        ) {
            // item returns Unit, which is non-null, so the run branch is taken only when
            // addFriendsContent is null.
            addFriendsContent?.let {
                item(
                    key = "SocialPlayersList - Add friends",
                    contentType = "Add friends type"
                ) {
                    it()
                }
            } ?: run {
                addDummyItem(this)
            }

            // Number of players listed before each section, keyed by section index
            val itemCountMap = mutableMapOf<Int, Int>()
            // Uses the same filter as the loop below, so section indices match in both. Example:
            // section sizes 3, 0, 2 filter to [3, 2], giving {0: 0, 1: 3}, so row i of the last
            // section is reported as 3 + i.
            socialPlayersListData.filter { it.items.isNotEmpty() }.foldIndexed(0) { sectionIndex, acc, section ->
                itemCountMap[sectionIndex] = acc
                (acc + section.items.size)
            }

            // Each section adds a spacer item and then its rows. Keys include the section type, so
            // two non-empty sections sharing a type would give duplicate keys, which LazyColumn
            // does not allow.
            socialPlayersListData.filter { it.items.isNotEmpty() }
                .forEachIndexed { sectionIndex, sectionData ->
                    // Spacer between sections, none before the first one
                    item(
                        key = "SocialPlayersList - Section spacer: ${sectionData.sectionType}",
                        contentType = "Spacer"
                    ) {
                        // The first shown section gets a zero-size spacer, so nothing appears
                        // above it.
                        Spacer(
                            modifier = Modifier
                                .size(
                                    if (sectionIndex == 0) {
                                        0.dp
                                    } else {
                                        20.dp
                                    }
                                )
                        )
                    }

                    // Row impressions become PlayerSectionRow events with list-wide row indices.
                    // onSectionClick flips the stored flag: a missing entry reads as expanded and
                    // becomes false, and showHeader reads the same map.
                    addSection(
                        sectionData = sectionData,
                        uiEventHandler = uiEventHandler,
                        clEventHandler = clEventHandler,
                        parentView = appView,
                        lazyListState = scrollState,
                        playersActionLoadingStates = playersActionLoadingStates,
                        onRowImpression = { friendOrSuggestion, playerItemIndex ->
                            clEventHandler.onClEvent(
                                PlayerSectionRow(
                                    item = friendOrSuggestion,
                                    appView = appView,
                                    sectionType = sectionData.sectionType,
                                    rowIndex = (itemCountMap[sectionIndex] ?: 0) + playerItemIndex
                                )
                            )
                        },
                        onSectionClick = {
                            isExpandedMap[sectionData.sectionType] =
                                isExpandedMap[sectionData.sectionType]?.not() ?: false
                        },
                        modifier = Modifier,
                        showHeader = isExpandedMap[sectionData.sectionType] ?: true
                    )
                }
        }
    }
}
