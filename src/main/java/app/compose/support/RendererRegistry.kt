package app.compose.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.gallery.addGalleryRows
import app.gallery.renderGallery
import app.graphql2.CardFragmentData
import app.graphql2.DetailFragment2
import app.graphql2.TitledFragment
import app.pinot.multiheadline.renderSectionByTreatment
import com.netflix.depp.api.RenderContext
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import gamecards.GameTitleCardContent
import gamecards.LabeledImageCardContent
import ui.ComposableRenderer
import ui.ElementRenderer
import ui.ExpandedMode
import ui.RenderMode

/**
 * The renderers that PinotElementRendererLookup hands out by the element's data: the page (its sections in a
 * list), the section router (by the section's type) and the entity card. Each is made when first asked for.
 */
object RendererRegistry {
    val panelRenderer: Lazy<ComposableRenderer<TitledFragment, ServerElementPageData>> = lazy { PageRenderer() }
    val sectionRouter: Lazy<ComposableRenderer<CardFragmentData, ServerElementSectionData>> = lazy { SectionRouter() }
    val cardRenderer: Lazy<ComposableRenderer<DetailFragment2, ServerElementEntityData>> = lazy { EntityCardRenderer() }
}

/** A page: its sections, each with its loading item while it has a further page, and the page's own next page. */
internal class PageRenderer : ComposableRenderer<TitledFragment, ServerElementPageData> {
    @Composable
    override fun render(childRenderer: ElementRenderer, rendererContext: RenderContext, element: ServerElementPageData, modifier: Modifier) {
        val page = element as ServerElementPageData.PageData
        val listState = rememberLazyListState()
        LazyColumn(modifier = modifier, state = listState) {
            for (section in page.elements) {
                if (childRenderer.renderSection(rendererContext, this, section) == ExpandedMode) {
                    item { ElementContentFactory.create().renderItem(section, Modifier) }
                }
            }
        }
        childRenderer.renderListElement(rendererContext, page, listState)
    }
}

/** A section, by its type: a gallery as rows of its entities, the others in their treatment as one item. */
internal class SectionRouter : ComposableRenderer<CardFragmentData, ServerElementSectionData> {
    @Composable
    override fun render(childRenderer: ElementRenderer, rendererContext: RenderContext, element: ServerElementSectionData, modifier: Modifier) {
        when (element) {
            is ServerElementSectionData.GalleryItemSectionData -> renderGallery(childRenderer, rendererContext, element)
            is ServerElementSectionData.CarouselSectionData -> renderSectionByTreatment(childRenderer, rendererContext, element) {
                EntityRow(childRenderer, rendererContext, element, element.entities)
            }
            is ServerElementSectionData.ListItemSectionData -> renderSectionByTreatment(childRenderer, rendererContext, element) {
                EntityRow(childRenderer, rendererContext, element, element.entities)
            }
            else -> renderSectionByTreatment(childRenderer, rendererContext, element) {}
        }
    }

    override fun render(
        elementRenderer: ElementRenderer,
        rendererContext: RenderContext,
        element: ServerElementSectionData,
        listScope: LazyListScope,
        modifier: Modifier,
    ): RenderMode =
        if (element is ServerElementSectionData.GalleryItemSectionData) {
            listScope.addGalleryRows(elementRenderer, rendererContext, element)
        } else {
            super.render(elementRenderer, rendererContext, element, listScope, modifier)
        }

    // A row of the section's entities (spaced as the carousel's shimmer row), asking for the next page at its end.
    @Composable
    private fun EntityRow(
        renderer: ElementRenderer,
        context: RenderContext,
        section: ServerElementSectionData,
        entities: List<ServerElementEntityData>,
    ) {
        val listState = rememberLazyListState()
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(entities.size) { index -> renderer.renderElement(context, entities[index]) }
        }
        renderer.renderListElement(context, section, listState)
    }
}

/** An entity's card: a game's app icon as its title card, a title's box art as its image (clicks go nowhere yet: the DEPP API's UiEvent names no click). */
internal class EntityCardRenderer : ComposableRenderer<DetailFragment2, ServerElementEntityData> {
    @Composable
    override fun render(childRenderer: ElementRenderer, rendererContext: RenderContext, element: ServerElementEntityData, modifier: Modifier) {
        when (element) {
            is ServerElementEntityData.AppIconEntity -> {
                val game = element.data.meta?.primary?.onGame
                GameTitleCardContent(game?.title.orEmpty(), null, null, null, {}, modifier)
            }
            is ServerElementEntityData.BoxArtEntity ->
                element.data.stats?.leftSection?.movieOrShowEntity?.details?.let { video ->
                    LabeledImageCardContent(video.title, video.imageUrl.orEmpty(), {}, modifier)
                }
            is ServerElementEntityData.CardEntity ->
                element.data.owner?.first?.movieOrShowEntity?.details?.let { video ->
                    LabeledImageCardContent(video.title, video.imageUrl.orEmpty(), {}, modifier)
                }
        }
    }
}
