/*
 * Converts ProgressSlots to and from a JSON object with a single required list. SnapshotAdapter3
 * reads and writes each element as a nested object, and the key is read through FIELD_NAMES and
 * written with the same adjustValue argument.
 */
package app.graphql.adapters

import app.graphql.ProgressSlots
import app.graphql.SlotSnapshotEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ListDataAdapter : Adapter<ProgressSlots> {
  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("00171D311C0E0017171D033212020E1316"))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgressSlots {
    var allSavedSnapshots: List<SlotSnapshotEntry>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // list() maps the JSON array to a List and obj() wraps each element's braces. There is no
        // nullable() here, so the array itself must not be null.
        0 -> allSavedSnapshots =
            SnapshotAdapter3.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing list field throws NullPointerException at !!, while an empty array gives an empty
    // list.
    return ProgressSlots(
      ngpProgress_slots = allSavedSnapshots!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProgressSlots
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00171D311C0E0017171D033212020E1316"))
    SnapshotAdapter3.obj().list().toJson(writer, customScalarAdapters, value.ngpProgress_slots)
  }
}
