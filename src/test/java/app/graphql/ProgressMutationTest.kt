package app.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NgpProgressSaveSlot, as the cloud-save writer (app/list/data BlobMutation) sends it. */
@RunWith(RobolectricTestRunner::class)
class ProgressMutationTest {
    @Test
    fun writesTheSlotItsBaseSnapshotAndTheChecksum() {
        val out = Buffer()
        BufferedSinkJsonWriter(out).apply {
            beginObject()
            ProgressMutation("slot-1", null, "AAEC", "123").serializeVariables(this, CustomScalarAdapters.Empty)
            endObject()
            flush()
        }
        assertEquals("""{"slotName":"slot-1","snapShotId":null,"crc":"123","base64Data":"AAEC"}""", out.readUtf8())
    }

    @Test
    fun readsTheSavedSnapshotOfTheSlot() {
        val result = ProgressMutation("slot-1", null, "AAEC", "123").parseJsonResponse(
            """{"data":{"ngpProgress_saveSlot":{"__typename":"NGPProgress_SaveSlotSuccess","slot":{"__typename":"NGPProgress_Slot",
               "slotClientId":"slot-1","currentSnapshot":{"__typename":"NGPProgress_Snapshot","id":"snap-2",
               "createTimestamp":"2026-12-11T07:00:00.000Z"}}}}}""").data!!.ngpProgress_saveSlot!!
        assertEquals("NGPProgress_SaveSlotSuccess", result.__typename)
        val snapshot = result.onNGPProgress_SaveSlotSuccess!!.slot.currentSnapshot.snapshotLite
        assertEquals("snap-2", snapshot.name)
        assertEquals("2026-12-11T07:00:00.000Z", snapshot.value)
        assertNull(result.onNGPProgress_SlotConflictError)
    }
}
