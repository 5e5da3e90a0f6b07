/*
 * Renders a gallery section as a vertically scrolling list. The list holds a header item, then the
 * section's entities laid out three per row, then possibly one more item. renderGallery owns the
 * list state and builds the LazyColumn. addGalleryRows fills the list, and its RenderMode result
 * decides whether the extra item is appended. ScrollToEndEffect observes the same list state.
 */
package app.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.support.ElementContentFactory
import app.graphql2.PageData
import app.graphql2.PageInfoWithPrevious
import app.graphql2.PinotConnectionResult
import app.graphql2.SingleFragmentData
import app.pinot.multiheadline.renderSectionByTreatment
import app.ui.scroll.ScrollToEndEffect
import com.netflix.depp.api.RenderContext
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import ui.ElementRenderer
import ui.ExpandedMode
import ui.RenderMode
import ui.StringDecoder

/**
 * Renders gallery items using Pinot-backed data
 */
@Composable
fun renderGallery(
    renderer: ElementRenderer,
    context: RenderContext,
    serverElement: ServerElementSectionData.GalleryItemSectionData,
) {
    // Simple scroll state - always start at index 0
    val listState = rememberLazyListState()

    // The content lambda calls addGalleryRows each time the LazyColumn builds its items, so the
    // trailing item follows the current paging data.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        content = {
            var renderMode = addGalleryRows(renderer, context, serverElement)
            if (renderMode == ExpandedMode) {
                item {
                    ElementContentFactory.create().renderItem(
                        serverElement,
                        Modifier
                    )
                }
            }
        }
    )


    // Simple scroll to end
    ScrollToEndEffect(
        context,
        serverElement,
        listState
    )
}

/**
 * This adds one header item plus one item per row of up to three entities. It returns ExpandedMode
 * only when stats.image.pinotEntityConnection.pageInfo are all non-null, hasNextPage is true and
 * paging is not disabled. In every other case it returns StringDecoder.
 */
fun LazyListScope.addGalleryRows(
    renderer: ElementRenderer,
    context: RenderContext,
    serverElement: ServerElementSectionData.GalleryItemSectionData,
): RenderMode {
    item {
        renderSectionByTreatment(
            renderer,
            context,
            serverElement,
            {}, // the header has no content of its own (the rows follow as items)
        )
    }

    val columnCount = 3
    // For example, 7 entities become rows of 3, 3 and 1. With no entities, no row items are added.
    val list: List<List<ServerElementEntityData>> = serverElement.entities.chunked(columnCount)
    val rowKey: (List<ServerElementEntityData>) -> Any = { "GalleryRow" }

    // Because key is null, items are keyed by position. rowKey returns "GalleryRow" for every row,
    // so all rows share one content type.
    items(
        count = list.size,
        key = null,
        contentType = RowIndexKeyMapper(rowKey, list),
    ) { index ->
        val rows = list[index]
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (entity in rows) {
                // weight(1f, true) gives each cell an equal share of the row width after the 6dp
                // gaps. propagateMinConstraints passes the cell's minimum size down to the
                // rendered element.
                Box(
                    Modifier.padding(bottom = 6.dp).weight(1f, true),
                    propagateMinConstraints = true
                ) {
                    renderer.renderElement(
                        context,
                        entity
                    )
                }
            }
            // Fill a short last row with empty cells so its entries keep the column width
            for (i in 0 until columnCount - rows.size) {
                // For example, a last row holding one entity gets two empty cells, so it still has
                // three equal columns.
                Box(Modifier.padding(bottom = 6.dp).weight(1f, true))
            }
        }
    }

    // The trailing section item is shown only when another page is available
    var stats: SingleFragmentData? = serverElement.data.stats
    if (stats != null) {
        var data: PinotConnectionResult? = stats.image
        if (data != null) {
            var pinotEntityConnection: PageData? = data.pinotEntityConnection
            if (pinotEntityConnection != null) {
                var pageInfo: PageInfoWithPrevious? = pinotEntityConnection.pageInfo

                // For example, if hasNextPage is true but context.pagingDisabled is also true, the
                // check fails and the function falls through to StringDecoder.
                if (pageInfo != null && pageInfo.hasNextPage && !context.pagingDisabled) {
                    return ExpandedMode
                }
            }
        }
    }
    return StringDecoder
}
