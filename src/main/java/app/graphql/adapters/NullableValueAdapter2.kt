/*
 * Reads and writes a SenderIdHolder with one optional string, senderId, using
 * NullableStringAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.SenderIdHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableValueAdapter2 : Adapter<SenderIdHolder> {
  private val FIELD_NAMES = listOf(
    UnityPlayerActivity.adjustValue("1D1503050B132E01")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SenderIdHolder {
    var senderId: String? = null
    while (true) {
      // Index 0 is the only case matched, and every other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field leaves senderId null, and the holder is built with that null as it is.
    return SenderIdHolder(
      senderId = senderId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SenderIdHolder,
  ) {
    // This uses the same adjustValue argument as the single entry in FIELD_NAMES.
    writer.name(UnityPlayerActivity.adjustValue("1D1503050B132E01"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
  }

  const val SIZE: Int = 8
}
