package app.section.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.social.model.PlayerListItem
import app.social.model.FenbeNo
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

internal fun LazyListScope.addSection(
    sectionData: SectionData,
    playersActionLoadingStates: Map<String, PlayerActionType>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    lazyListState: LazyListState,
    onRowImpression: (FenbeNo, Int) -> Unit,
    onSectionClick: ((SectionType) -> Unit)?,
    modifier: Modifier,
    showHeader: Boolean
) {
    val points = sectionData.headerText
    if (points != null) {
        val header = points
        val key = "header: " + sectionData.sectionType
        val contentType = "header row"
        item(
            key,
            contentType,
            composableLambdaInstance(-1507094042, true, SectionHeaderItem(sectionData, onSectionClick, modifier, header, showHeader)) as @Composable LazyItemScope.() -> Unit
        )
    }
    if (!showHeader) {
        if (sectionData.alwaysExpanded) {
            val items = sectionData.items
            val count = items.size
            val key2 = IndexedItemContentLambda(::friendKey, items)
            val contentType2 = PlayerRowLabelLambda(items, sectionData)
            items(count, key2, contentType2, composableLambdaInstance(-1091073711, true, PlayerItemsContentLambda(
                items,
                modifier,
                lazyListState,
                onRowImpression,
                playersActionLoadingStates,
                uiEventHandler,
                clEventHandler,
                parentView
            )) as @Composable LazyItemScope.(Int) -> Unit)
        }
    } else {
        val items2 = sectionData.items
        val count2 = items2.size
        val key3 = IndexedItemContentLambda(::friendKey, items2)
        val contentType3 = PlayerRowLabelLambda(items2, sectionData)
        items(count2, key3, contentType3, composableLambdaInstance(-1091073711, true, PlayerItemsContentLambda(
            items2,
            modifier,
            lazyListState,
            onRowImpression,
            playersActionLoadingStates,
            uiEventHandler,
            clEventHandler,
            parentView
        )) as @Composable LazyItemScope.(Int) -> Unit)
    }
}

internal fun friendKey(index: Int, friendItem: PlayerListItem): Any {
    return friendItem.key
}
