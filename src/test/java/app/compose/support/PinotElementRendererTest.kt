package app.compose.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.graphql.types.DetailsPageType
import app.graphql2.ActionData
import app.graphql2.CardFragmentData
import app.graphql2.CompositeData
import app.graphql2.Connection2
import app.graphql2.DetailFragment2
import app.graphql2.Details
import app.graphql2.DetailsPageData
import app.graphql2.EntityUiWrapper
import app.graphql2.ItemData
import app.graphql2.ItemWrapperData
import app.graphql2.LabeledItemData
import app.graphql2.PageData
import app.graphql2.PageInfo2
import app.graphql2.PageInfoWithPrevious
import app.graphql2.PinotConnectionResult
import app.graphql2.PinotSection
import app.graphql2.SingleFragmentData
import app.graphql2.TitledFragment
import com.netflix.depp.api.RenderContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A server-driven page drawn through the Pinot renderer: each element by the renderer its data is registered to. */
@RunWith(RobolectricTestRunner::class)
class PinotElementRendererTest {
    @get:Rule
    val compose = createComposeRule()

    private class Host : RenderContext {
        val events = mutableListOf<UiEvent>()
        override val pagingDisabled = false
        override fun dispatch(event: UiEvent) { events += event }
    }

    private fun game(id: Int) = ItemData(
        EntityUiWrapper(
            "PinotUIEntity",
            DetailFragment2(
                "PinotAppIconEntityTreatment",
                CompositeData(ActionData("Game", DetailsPageData(id, DetailsPageType.UNRECOGNIZED, "Game:$id", "Game $id", null), null), null, null),
                null, null, null,
            ),
        ),
    )

    private fun games(loaded: Int, total: Int) = PinotConnectionResult(
        "PinotEntityConnection",
        PageData(total, (1..loaded).map { game(81000000 + it) }, PageInfoWithPrevious("c$loaded", loaded < total, false)),
    )

    /** A home page of one carousel of [loaded] games out of [total]. */
    private fun page(loaded: Int, total: Int) = page(
        CardFragmentData(
            "PinotCarouselSection", "home-section-1", "More games", null, null, null, null, null, null,
            ItemWrapperData(games(loaded, total)), null, null,
        ),
    )

    private fun page(section: CardFragmentData): ServerElementPageData.PageData {
        val edges = listOf(LabeledItemData("more-games", "r0", PinotSection(section.id, section)))
        return ServerElementPageData.PageData(
            TitledFragment("PinotDefaultGamesSdkHomePage", Connection2(1, edges, PageInfo2(null, "r0", false, false)), Details(null, "home", null, null, null, null)),
        )
    }

    @Test
    fun thePageDrawsItsCarouselsGameCardsAndAsksForTheNextPageAtTheCarouselsEnd() {
        val host = Host()
        val page = page(loaded = 12, total = 20)
        val renderer = PinotElementRenderer(PinotElementRendererLookup())
        compose.setContent { renderer.renderElementWithModifier(host, page, Modifier) }

        compose.onNodeWithText("Game 81000001").assertExists()
        repeat(4) { compose.onRoot().performTouchInput { swipeLeft() } }
        compose.waitForIdle()
        compose.onNodeWithText("Game 81000012").assertExists()
        // The page's list shows its end at once, and the carousel's once swiped there: both while the carousel has
        // more games than it loaded.
        val section = page.elements.single() as ServerElementSectionData.CarouselSectionData
        assertEquals(
            listOf(UiEvent.Type.ScrollToEnd to page, UiEvent.Type.ScrollToEnd to section),
            host.events.map { it.type to it.element },
        )
    }

    @Test
    fun aGalleryDrawsItsGamesInRowsOfThree() {
        val gallery = CardFragmentData(
            "PinotGallerySection", "home-section-2", "All games", null, null, null, null, null, null, null,
            SingleFragmentData(games(7, 7)), null,
        )
        compose.setContent { PinotElementRenderer(PinotElementRendererLookup()).renderElement(Host(), page(gallery)) }

        val bounds = (1..7).map { compose.onNodeWithText("Game 8100000$it").fetchSemanticsNode().boundsInRoot }
        assertEquals(listOf(bounds[0].top, bounds[0].top), listOf(bounds[1].top, bounds[2].top))
        assertEquals(listOf(bounds[0].left, bounds[0].left), listOf(bounds[3].left, bounds[6].left))
        assertEquals(true, bounds[3].top > bounds[0].top && bounds[6].top > bounds[3].top)
    }

    @Test
    fun aCarouselWithAllItsGamesAsksForNoFurtherPage() {
        val host = Host()
        val renderer = PinotElementRenderer(PinotElementRendererLookup())
        compose.setContent { renderer.renderElementWithModifier(host, page(loaded = 12, total = 12), Modifier) }

        repeat(4) { compose.onRoot().performTouchInput { swipeLeft() } }
        compose.waitForIdle()
        compose.onNodeWithText("Game 81000012").assertExists()
        assertEquals(emptyList<UiEvent>(), host.events)
    }
}
