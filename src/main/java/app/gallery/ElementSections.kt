/*
 * Renders a carousel section inside the treatment wrapper from renderSectionForTreatment. The lazy
 * list state, created once per composition, is shared by three parts: the GalleryCarousel that
 * draws the cards, AdjustPositionWithSingleVisibleItemComposable, and ScrollToEndEffect. This lets
 * all three act on the same scroll position.
 */
package app.gallery

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.pinot.multiheadline.renderSectionForTreatment
import app.ui.observer.ListScrollObserver
import app.ui.observer.ScrollFraction
import app.ui.scroll.ScrollToEndEffect
import com.netflix.depp.api.RenderContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import ui.ElementRenderer

/**
 * Carousel Section
 */
@Composable
fun renderSection(
    renderer: ElementRenderer,
    context: RenderContext,
    serverElement: ServerElementSectionData.CarouselSectionData,
) {
    val cardData = serverElement.data

    val coroutineScope = rememberCoroutineScope()

    // Simple scroll state - always start at index 0
    val listState = rememberLazyListState()

    // The observer is remembered so it is built once and keeps watching the same listState across
    // recompositions, with a single tracked fraction of 0.5.
    val scrollObserver = remember {
        ListScrollObserver(
            listState, setOf(
                ScrollFraction(0.5f)
            )
        )
    }

    renderSectionForTreatment(
        renderer, context, serverElement
    ) {
        // When the section has no entityConnection, the carousel gets an empty list rather than a
        // null.
        GalleryCarousel(
            items = cardData.entityConnection?.tallEntityList() ?: emptyList(),
            selectedIndex = -1,
            onItemSelected = { index ->
            },
            onItemInitialized = { index ->
            },
            onItemGotFocus = { index ->
            },
            listState = listState
        )


        // This receives the same listState and scrollObserver as the carousel, so it works on the
        // carousel's actual scroll position.
        AdjustPositionWithSingleVisibleItemComposable(
            context,
            serverElement,
            cardData,
            listState,
            scrollObserver
        )
    }

    // Simple scroll to end
    ScrollToEndEffect(
        context,
        serverElement,
        listState
    )
}
