/*
 * Reads and writes ProgressSlotData, an object with one optional nested field decoded by
 * StringWithDefaultPairAdapter.
 */
package app.graphql.adapters

import app.graphql.ProgressFragment
import app.graphql.ProgressSlotData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object WrappedObjectAdapter : Adapter<ProgressSlotData> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D311C0E0017171D033212020E13"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSlotData {
    var slot: ProgressFragment? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before the inner adapter reads it, and nullable()
        // accepts a JSON null; an absent key leaves slot null as well.
        0 -> slot = StringWithDefaultPairAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ProgressSlotData(
      ngpProgress_slot = slot
    )
  }

    override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProgressSlotData
  ) {
    // Writes the key from the same adjustValue argument used for reading, followed by the nested
    // object or a JSON null.
    writer.name(UnityPlayerActivity.adjustValue("00171D311C0E0017171D033212020E13"))
    StringWithDefaultPairAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpProgress_slot)
  }
}
