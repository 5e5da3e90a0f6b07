/*
 * Reads and writes a Description5 holding one optional string, and accepts both an absent field
 * and JSON null.
 */
package app.graphql.adapters

import app.graphql.Description5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object StringValueAdapter3 : Adapter<Description5> {
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description5 {
    var text: String? = null
    loop@while (true) {
      when (reader.selectName(NAMES)) {
        // NullableStringAdapter returns null for a JSON null instead of throwing.
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent field leaves text null, which is passed on as the description.
    return Description5(
      description = text
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description5) {
    writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
    // A null description is written as JSON null under the field name rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
