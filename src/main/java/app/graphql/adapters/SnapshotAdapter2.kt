/*
 * Converts a SlotSnapshot to and from a JSON object with a required string and a required nested
 * snapshot object. The nested part goes through PlayerSnapshotDataAdapter wrapped by obj(true) for
 * both reading and writing. fromJson builds a result only when both fields have arrived.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

import app.graphql.PlayerSnapshotData
import app.graphql.SlotSnapshot

object SnapshotAdapter2 : Adapter<SlotSnapshot> {
  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"), "currentSnapshot")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshot {
    var key: String? = null
    var currentSnapshot: PlayerSnapshotData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is the non-null string adapter, unlike the NullableStringAdapter used
        // elsewhere.
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> currentSnapshot = PlayerSnapshotDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The local key becomes slotClientId. If either field is missing, the matching !! throws
    // NullPointerException.
    return SlotSnapshot(
      slotClientId = key!!,
      currentSnapshot = currentSnapshot!!
    )
  }

  /**
   * Writes slotClientId first and then currentSnapshot, each after its own name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotSnapshot) {
    writer.name(UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"))
    StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
    writer.name(UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E090115"))
    PlayerSnapshotDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
  }
}
