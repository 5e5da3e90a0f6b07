/*
 * Converts DescriptionHolderB to and from a JSON object with one optional string field. fromJson
 * reads names until the listed one stops matching, then builds the holder, and toJson writes the
 * same name and the string back.
 */
package app.graphql.adapters

import app.graphql.DescriptionHolderB
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object TitleAdapter2: Adapter<DescriptionHolderB> {
  private val SELECTION_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("0A151E021C0817111B011E")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DescriptionHolderB {
    var _description: String? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // NullableStringAdapter accepts a JSON null, and if the name appears twice, the later
        // string replaces the earlier one.
        0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field is not an error: description is then null, the same as for an explicit JSON
    // null.
    return DescriptionHolderB(
      description = _description
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DescriptionHolderB,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
    // A null description is written out as a JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
