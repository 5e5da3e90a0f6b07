/*
 * Dispatches a ScrollToEnd event for a server element's list when the list is scrolled close to
 * its end and the element's data still holds a section able to load more. findNonEmptySection
 * searches the fragment tree, and ScrollToEndEffect watches the list layout through derived state,
 * running that search each time the near-end value changes after the first.
 */
package app.ui.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalInspectionMode
import app.gallery.Limits
import app.graphql2.CardFragmentData
import app.graphql2.TitledFragment
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.UiEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Children are searched before the parent, so a qualifying nested section is returned ahead of its
 * parent; a parent qualifies only when its own data reports more items, and unknown ids or
 * fragment types give null.
 */
fun findNonEmptySection(data: Fragment.Data?): Fragment.Data? {
    return when (data) {
        is TitledFragment -> {
            data.owner?.edges?.firstNotNullOfOrNull { edge ->
                findNonEmptySection(edge.details?.pinotSectionData)
            }
                ?: if (data.owner?.pageInfo?.hasNextPage == true) data else null
        }
        is CardFragmentData -> {
            // A gallery or list section with 20 of 50 items loaded and no qualifying child returns
            // itself; a missing total counts as 0.
            when (data.id) {
                "PinotCarouselSection" -> if (Limits.hasMoreItems(data.metadata?.item)) data else null
                "PinotGallerySection" -> data.stats?.image?.pinotEntityConnection?.items?.firstNotNullOfOrNull { edge ->
                    findNonEmptySection(edge.node?.pinotUIEntity)
                } ?: if ((data.stats?.image?.pinotEntityConnection?.items?.size ?: 0)
                    < (data.stats?.image?.pinotEntityConnection?.total ?: 0)
                ) data else null
                "PinotListSection" -> data.cover?.entity?.pinotEntityConnection?.items?.firstNotNullOfOrNull { edge ->
                    findNonEmptySection(edge.node?.pinotUIEntity)
                } ?: if ((data.cover?.entity?.pinotEntityConnection?.items?.size ?: 0)
                    < (data.cover?.entity?.pinotEntityConnection?.total ?: 0)
                ) data else null
                else -> null
            }
        }
        else -> null
    }
}

@Composable
fun ScrollToEndEffect(
    context: com.netflix.depp.api.RenderContext,
    serverElement: ui.ServerElement,
    listState: LazyListState,
    offset: Int = 2
) {
    if (LocalInspectionMode.current) return

    // Total item count once the last visible item is within offset of the end, else null
    val lastVisibleItemIndex = remember(serverElement) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            val lastVisibleIndex = lastVisibleItem?.index ?: -offset
            val triggerIndex = totalItems - offset
            // With offset 2 and 10 items, last index 9 beats 8 and yields 10, while 8 yields null;
            // no visible items gives -2, never triggering.
            if (totalItems > 0 && lastVisibleIndex > triggerIndex) {
                totalItems
            } else {
                null
            }
        }
    }

    LaunchedEffect(lastVisibleItemIndex) {
        snapshotFlow { lastVisibleItemIndex.value }
            .drop(1) // don't submit the first value
            .distinctUntilChanged()
            .collect {
                val hasContent = findNonEmptySection(serverElement.data)
                if (hasContent != null) {
                    context.dispatch(UiEvent(serverElement, UiEvent.Type.ScrollToEnd))
                }
            }
    }
}
