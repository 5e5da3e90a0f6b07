/*
 * Converts a slot entry object into SlotSnapshotEntry and back. The entry holds a string client id
 * and a nested snapshot object that NameAdapter2 reads and writes. Both fields are required, and
 * fromJson accepts them in either order before building the entry.
 */
package app.graphql.adapters

import app.graphql.SlotSnapshotEntry
import app.graphql.UserIdHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object SnapshotAdapter3 : Adapter<SlotSnapshotEntry> {
  /**
   * Index 0 is the client id and index 1 the nested snapshot, matching the branches in fromJson.
   */
  private val selectionNames: List<String> = listOf(UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"), "currentSnapshot")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshotEntry {
    var slotClientId: String? = null
    var snapshot: UserIdHolder? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) hands NameAdapter2 the nested object in place without buffering. Unlike the
        // other nested fields in these adapters, it has no nullable() wrapper.
        1 -> snapshot = NameAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field throws NullPointerException at its !!, so an entry built here holds both
    // values.
    return SlotSnapshotEntry(
      slotClientId = slotClientId!!,
      snapshot = snapshot!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotSnapshotEntry) {
    writer.name(UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"))
    StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)

    writer.name(UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E090115"))
    // Writes the snapshot through the same unbuffered wrapper used when reading.
    NameAdapter2.obj(false).toJson(writer, customScalarAdapters, value.snapshot)
  }
}
