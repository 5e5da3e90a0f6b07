package app.graphql.adapters2

import app.graphql.types.StringPair
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairInputAdapterTest {
    @Test
    fun writesTheUnlockAchievementsVariables() {
        // As ListMutation (unlockAchievements) writes its "items" variable.
        val out = Buffer()
        BufferedSinkJsonWriter(out).apply {
            beginObject()
            name("items")
            PairInputAdapter.obj().list().toJson(this, CustomScalarAdapters.Empty,
                listOf(StringPair("first_win", "key-1"), StringPair("level_10", "key-2")))
            endObject()
            flush()
        }
        assertEquals(
            """{"items":[{"achievementName":"first_win","idempotentKey":"key-1"},{"achievementName":"level_10","idempotentKey":"key-2"}]}""",
            out.readUtf8())
    }
}
