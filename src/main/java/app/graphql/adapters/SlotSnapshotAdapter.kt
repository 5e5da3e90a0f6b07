package app.graphql.adapters

import app.graphql.PlayerSnapshotData
import app.graphql.SlotSnapshot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** A saved slot (NGPProgress_SaveSlotSuccess's `slot`, MapArgumentSelections: slotClientId, currentSnapshot). */
object SlotSnapshotAdapter : Adapter<SlotSnapshot> {
  private val RESPONSE_NAMES: List<String> = listOf("slotClientId", "currentSnapshot")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshot {
    var slotClientId: String? = null
    var currentSnapshot: PlayerSnapshotData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> currentSnapshot = PlayerSnapshotDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SlotSnapshot(
      slotClientId = slotClientId!!,
      currentSnapshot = currentSnapshot!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotSnapshot) {
    writer.name("slotClientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
    writer.name("currentSnapshot")
    PlayerSnapshotDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
  }
}
