/*
 * Reads and writes a TextSummary from a JSON object whose single key fills the nullable
 * description.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.TextSummary

object OptionalTextAdapter2 : Adapter<TextSummary> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextSummary {
    var description: String? = null

    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // NullableStringAdapter accepts a JSON null, and description also stays null if the key
        // never appears. A JSON null and a missing key both give a TextSummary with a null
        // description.
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TextSummary(
      description = description
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextSummary,
  ) {
    // The key is written even when description is null, as a JSON null.
    writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  private val SELECTION_NAMES: List<String> = listOf(
    UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"),
  )
  const val VERSION = 8
}
