/*
 * Wraps one required nested slot object: fromJson reads it through SnapshotAdapter2, and toJson
 * writes it back as the same single entry.
 */
package app.graphql.adapters

import app.graphql.SlotHolder
import app.graphql.SlotSnapshot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ResultAdapter : Adapter<SlotHolder> {
  private val selectionNames = listOf(UnityPlayerActivity.adjustValue("1D1C0215"))
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotHolder {
    var _snapshot: SlotSnapshot?=null
    while (true) {
      when (jsonReader.selectName(selectionNames)) {
        // obj() without buffering passes the reader straight to SnapshotAdapter2. There is no
        // nullable() wrapper, so the value is expected to be an object.
        0 -> _snapshot = SnapshotAdapter2.obj().fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // If the slot field is missing, !! throws, so a returned SlotHolder always has a slot.
    return SlotHolder(
        slot = _snapshot!!
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotHolder) {
    jsonWriter.name(UnityPlayerActivity.adjustValue("1D1C0215"))
    SnapshotAdapter2.obj().toJson(jsonWriter, customScalarAdapters, value.slot)
  }
}
