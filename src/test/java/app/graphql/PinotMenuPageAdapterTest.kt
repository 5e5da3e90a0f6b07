package app.graphql

import app.graphql.adapters.OptionalItemAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// PinotGamesSdkMenuPage's data (FilteredPageQuery's adapter): the default games page's sections down to a single-item
// section's app-icon entity and its game; another member of the page union carries no page.
@RunWith(RobolectricTestRunner::class)
class PinotMenuPageAdapterTest {
    private fun read(page: String): PinotGamesSdkMenuPageData {
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8("""{"pinotGamesSdkMenuPage":$page}"""))
        reader.beginObject()
        return OptionalItemAdapter.fromJson(reader, CustomScalarAdapters.Empty)
    }

    private val game = """{"__typename":"Game","gameId":81000001,"detailsPageType":"GAME","unifiedEntityId":"Game:81000001",
        "title":"Stand-in Quest","tags":[{"id":1,"displayName":"Puzzle","isDisplayable":true}],"subGame":null}"""
    private val section = """{"__typename":"PinotSingleItemSection","id":"s1","sectionId":"current-game","version":null,
        "loggingData":null,"displayString":"Now playing","sectionTreatment":null,
        "entity":{"__typename":"PinotAppIconEntityTreatment","unifiedEntity":$game,"onPress":null,"contextualArtwork":null}}"""

    @Test
    fun aDefaultGamesPageReadsDownToItsSectionsGame() {
        val page = read("""{"__typename":"PinotDefaultGamesSdkPage","id":"page1","sessionId":"sess","expires":null,
            "trackingInfo":null,"sections":{"totalCount":1,"edges":[{"id":"e1","cursor":"c1","node":$section}],
            "pageInfo":{"startCursor":"c1","endCursor":"c1","hasNextPage":false,"hasPreviousPage":false}}}""")
            .pinotGamesSdkMenuPage?.pinotDefaultGamesSdkPage?.pageFragment!!
        assertEquals("page1", page.id)
        val sectionData = page.status!!.edges!!.single().details!!.pinotSectionData!!
        assertEquals("current-game", sectionData.title)
        val entity = sectionData.icon!!.data!!.pinotUIEntity
        val onGame = entity.meta!!.primary!!.onGame!!
        assertEquals(81000001, onGame.gameId)
        assertEquals("Game:81000001", onGame.unifiedEntityId)
        assertEquals("Puzzle", onGame.tags!!.single()!!.displayName)
        assertEquals("c1", page.status!!.pageInfo.endCursor)
    }

    @Test
    fun anotherPageTypeCarriesNoPage() {
        val node = read("""{"__typename":"PinotDefaultHomePage","id":"home"}""").pinotGamesSdkMenuPage!!
        assertEquals("PinotDefaultHomePage", node.__typename)
        assertNull(node.pinotDefaultGamesSdkPage)
    }
}
