package app.graphql.adapters

import app.graphql.SlotSnapshot2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnapshotIdPairAdapterTest {
    @Test
    fun readsAndWritesTheDecodedFieldNames() {
        val json = """{"slotClientId":"slot-1","lastSnapshotId":"snap-9"}"""
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8(json))
        reader.beginObject()
        val slot = SnapshotIdPairAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        assertEquals(SlotSnapshot2(slotClientId = "slot-1", lastSnapshotId = "snap-9"), slot)

        val out = Buffer()
        BufferedSinkJsonWriter(out).apply {
            beginObject()
            SnapshotIdPairAdapter.toJson(this, CustomScalarAdapters.Empty, slot)
            endObject()
            flush()
        }
        assertEquals(json, out.readUtf8())
    }
}
