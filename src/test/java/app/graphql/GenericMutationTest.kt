package app.graphql

import app.graphql.types.FourOptionalInput
import app.graphql.types.PlayerSelectionSet
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AllocateSyntheticTests, as the synthetic allocation tracker sends the app's data. */
@RunWith(RobolectricTestRunner::class)
class GenericMutationTest {
    @Test
    fun writesTheAppDataWithItsVersionState() {
        val out = Buffer()
        BufferedSinkJsonWriter(out).apply {
            beginObject()
            GenericMutation(
                FourOptionalInput(Optional.Present("2.1 21"), Optional.Present(PlayerSelectionSet.UPDATE), Optional.Present("15"), Optional.Present("1.5.0"))
            ).serializeVariables(this, CustomScalarAdapters.Empty)
            endObject()
            flush()
        }
        assertEquals("""{"appData":{"appVersion":"2.1 21","appVersionState":"UPDATE","osVersion":"15","sdkVersion":"1.5.0"}}""", out.readUtf8())
    }
}
