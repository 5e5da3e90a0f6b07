/*
 * Converts DescriptionHolder2 to and from a JSON object with one optional string field, stored in
 * the description property. fromJson loops over keys until selectName returns no listed index.
 * toJson writes the single name and passes description, null included, to NullableStringAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

import app.graphql.DescriptionHolder2

object TextValueAdapter : Adapter<DescriptionHolder2> {
  /**
   * toJson uses the same argument to adjustValue, so reading and writing use one field name.
   */
  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DescriptionHolder2 {
    var text: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // text stays null when the key never appears, which is allowed because description is
    // nullable.
    return DescriptionHolder2(description = text)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DescriptionHolder2) {
    writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
