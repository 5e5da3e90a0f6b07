package app.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NgpCheckAccess, as the game-session agent's SessionClient sends it. */
@RunWith(RobolectricTestRunner::class)
class PlayerUpdateMutationTest {
    @Test
    fun writesTheAccessCheckVariables() {
        val out = Buffer()
        BufferedSinkJsonWriter(out).apply {
            beginObject()
            PlayerUpdateMutation("play-1", "gat-1", "session-1").serializeVariables(this, CustomScalarAdapters.Empty)
            endObject()
            flush()
        }
        assertEquals("""{"gameplaySessionId":"session-1","gamerAccessToken":"gat-1","ngpToken":"play-1"}""", out.readUtf8())
    }

    @Test
    fun readsAnAccessGrantWithItsRenewedTokenAndPlayToken() {
        val response = PlayerUpdateMutation("", "gat-1", "session-1").parseJsonResponse(
            """{"data":{"ngpCheckAccess":{"__typename":"NGPAccess","ngpTokenExpirationEpoch":1.7E9,
               "renewedAccessToken":{"__typename":"NGPAccessToken","token":"gat-2"},
               "limits":{"__typename":"NGPLimits","ngpToken":"play-2"}}}}""")
        val access = response.data!!.checkAccess!!
        assertEquals("NGPAccess", access.__typename)
        assertEquals(1.7E9, access.onNGPAccess!!.ngpTokenExpirationEpoch!!, 0.0)
        assertEquals("gat-2", access.onNGPAccess!!.renewedAccessToken!!.value)
        assertEquals("play-2", access.onNGPAccess!!.limits.onNGPLimits!!.ngpToken)
        assertEquals(null, access.onNGPAccessDeniedError)
    }
}
