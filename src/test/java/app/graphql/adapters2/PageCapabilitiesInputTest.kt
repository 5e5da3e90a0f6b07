package app.graphql.adapters2

import app.graphql.types.OptionalArgumentOne
import app.graphql.types.OptionalFieldsInput25
import app.graphql.types.OptionalFiveInput
import app.graphql.types.OptionalPair2
import app.graphql.types.OptionalPairArguments
import app.graphql.types.OptionalQuintet
import app.graphql.types.OptionalWrapper01
import app.graphql.types.OptionalWrapper03
import app.graphql.types.QueryVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageCapabilitiesInputTest {
    @Test
    fun writesTheHomePageRequestOptions() {
        // PinotGamesSdkHomeRequestOptionsInput: the page's capabilities down to a carousel's billboard treatment,
        // absent fields left out.
        val billboard = OptionalPair2(
            Optional.Present(OptionalPairArguments(Optional.Present(null), Optional.Present(5))), Optional.Present(true))
        val bySectionTreatment = OptionalFieldsInput25(option2 = Optional.Present(billboard))
        val carousel = OptionalWrapper01(Optional.Present(OptionalArgumentOne(Optional.Present(bySectionTreatment))))
        val pageBase = OptionalQuintet(Optional.Present(OptionalFiveInput(first = Optional.Present(carousel))),
            Optional.Present(3), Optional.Absent, Optional.Absent, Optional.Present(false))
        val options = QueryVariable(Optional.Present(OptionalWrapper03(Optional.Present(pageBase))), "/games/home")

        val out = Buffer()
        BufferedSinkJsonWriter(out).apply {
            OptionalStringFieldAdapter.obj().toJson(this, CustomScalarAdapters.Empty, options)
            flush()
        }
        assertEquals(
            """{"pageCapabilities":{"base":{"capabilitiesBySection":{"pinotCarousel":{"base":{"capabilitiesBySectionTreatment":""" +
                """{"pinotBillboard":{"base":{"capabilitiesByEntityTreatment":null,"maxTotalEntities":5},"canHandleHiddenEntities":true}}}}},""" +
                """"maxTotalSections":3,"canHandlePlayingCloudGames":false}},"path":"/games/home"}""",
            out.readUtf8())
    }
}
