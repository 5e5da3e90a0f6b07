/*
 * Wraps one optional nested object in UpiHandleAvailabilityData. Both directions go to the shared
 * instance of EntryResultAdapter through a buffered, nullable object adapter.
 */
package app.graphql.adapters

import app.graphql.UpiHandleAvailabilityData
import app.graphql.UpiHandleResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ResponseDataAdapter : Adapter<UpiHandleAvailabilityData> {
  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("1B0004290F0F0309172F060C080200050C1E070414"))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpiHandleAvailabilityData {
    var upiHandleAvailability: UpiHandleResult? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) buffers the nested object so the inner adapter can rewind and re-read it, and
        // nullable() lets a JSON null through as null.
        0 -> upiHandleAvailability =
            EntryResultAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appears, upiHandleAvailability stays null instead of causing an error.
    return UpiHandleAvailabilityData(
      upiHandleAvailability = upiHandleAvailability
    )
  }

  /**
   * The key is always written, followed by either null or the nested object produced by
   * EntryResultAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      UpiHandleAvailabilityData) {
    writer.name(UnityPlayerActivity.adjustValue("1B0004290F0F0309172F060C080200050C1E070414"))
    EntryResultAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.upiHandleAvailability)
  }
}
