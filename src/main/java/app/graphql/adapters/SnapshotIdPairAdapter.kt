/*
 * Reads and writes SlotSnapshot2, two required strings given in any order. Either one being absent
 * makes fromJson throw, and toJson writes both keys into the object the caller opened.
 */
package app.graphql.adapters

import app.graphql.SlotSnapshot2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * SnapshotIdPairAdapter - Adapter for snapshot pair data wrapper
 * 
 * This adapter handles data with two non-nullable string fields.
 */
object SnapshotIdPairAdapter : Adapter<SlotSnapshot2> {
    /**
     * Position 0 fills slotClientId and position 1 fills lastSnapshotId in fromJson's when block.
     */
    private val nameKeys = listOf(
        UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"),
        "lastSnapshotId"
    )
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshot2 {
        var slotClientId: String? = null
        var lastSnapshotId: String? = null
        // Unlisted keys are skipped, and the loop ends when selectName returns -1 at the end of
        // the object.
        while (true) {
            when (reader.selectName(nameKeys)) {
                0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastSnapshotId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Each !! throws NullPointerException if its key never appeared, so a partial object is
        // never built.
        return SlotSnapshot2(
            slotClientId = slotClientId!!,
            lastSnapshotId = lastSnapshotId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotSnapshot2) {
        // Keys are written in a fixed order, slotClientId first, whatever order they were read in.
        writer.name(UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"))
        StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
        writer.name(UnityPlayerActivity.adjustValue("02111E153D0F061501061F19280A"))
        StringAdapter.toJson(writer, customScalarAdapters, value.lastSnapshotId)
    }
}
