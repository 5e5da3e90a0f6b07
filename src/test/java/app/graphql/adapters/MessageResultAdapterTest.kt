package app.graphql.adapters

import app.graphql.AchievementMessage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageResultAdapterTest {
    private fun read(json: String): AchievementMessage {
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8(json))
        reader.beginObject()
        return MessageResultAdapter.fromJson(reader, CustomScalarAdapters.Empty)
    }

    @Test
    fun readsAnUnlockResult() {
        assertEquals(AchievementMessage(achievementName = "first_win", message = null),
            read("""{"achievementName":"first_win","message":null}"""))
    }

    @Test(expected = NullPointerException::class)
    fun aResponseWithoutTheRequiredNameFails() {
        read("""{"message":"unknown achievement"}""")
    }
}
