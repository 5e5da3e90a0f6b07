/*
 * Adds one social list section to a lazy list: an optional header row, then one row per item, each
 * keyed by the item's own key. Whether item rows are emitted depends on showHeader and the
 * section's alwaysExpanded flag. Each row's content comes from PlayerItemsContentLambda, which
 * shares the loading states, list state and event handlers.
 */
package app.section.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import app.ralsania.FenbeNoLoadingResult
import app.social.data.SocialAction
import kotlinx.collections.immutable.ImmutableMap
import app.social.model.PlayerListItem
import app.social.model.FenbeNo
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

internal fun LazyListScope.addSection(
    sectionData: SectionData,
    playersActionLoadingStates: Map<String, ImmutableMap<SocialAction, FenbeNoLoadingResult>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    lazyListState: LazyListState,
    onRowImpression: (FenbeNo, Int) -> Unit,
    onSectionClick: ((SectionType) -> Unit)?,
    modifier: Modifier,
    showHeader: Boolean
) {
    // No header row is added when headerText is null. The key is built from sectionType, so each
    // section's header keeps its own identity across recompositions. showHeader is handed to the
    // header as its sticky flag.
    val points = sectionData.headerText
    if (points != null) {
        val header = points
        val key = "header: " + sectionData.sectionType
        val contentType = "header row"
        item(key, contentType) { SectionHeaderItem(sectionData, onSectionClick, modifier, header, showHeader)(this) }
    }
    // With showHeader false, rows appear only for alwaysExpanded sections; with showHeader true
    // they always appear. Example: showHeader false and alwaysExpanded false gives at most the
    // header row.
    if (!showHeader) {
        if (sectionData.alwaysExpanded) {
            val items = sectionData.items
            val count = items.size
            val key2: (Int) -> Any = { index -> friendKey(index, items[index]) }
            val contentType2 = PlayerRowLabelLambda(items, sectionData)
            items(count, key2, contentType2) { index -> PlayerItemsContentLambda(
                items,
                modifier,
                lazyListState,
                onRowImpression,
                playersActionLoadingStates,
                uiEventHandler,
                clEventHandler,
                parentView
            )(this, index) }
        }
    } else {
        val items2 = sectionData.items
        val count2 = items2.size
        val key3: (Int) -> Any = { index -> friendKey(index, items2[index]) }
        val contentType3 = PlayerRowLabelLambda(items2, sectionData)
        items(count2, key3, contentType3) { index -> PlayerItemsContentLambda(
            items2,
            modifier,
            lazyListState,
            onRowImpression,
            playersActionLoadingStates,
            uiEventHandler,
            clEventHandler,
            parentView
        )(this, index) }
    }
}

/**
 * The index is ignored, so item keys must be unique across the whole list, since Compose lazy
 * lists reject duplicate keys.
 */
internal fun friendKey(index: Int, friendItem: PlayerListItem): Any {
    return friendItem.key
}
