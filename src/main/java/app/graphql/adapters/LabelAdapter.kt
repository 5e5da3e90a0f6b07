/*
 * Converts LabelHolder to and from a JSON object with one optional string field. fromJson loops
 * over names until selectName stops returning 0, then builds the holder, and toJson writes the
 * name followed by the string.
 */
package app.graphql.adapters

import app.graphql.LabelHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object LabelAdapter: Adapter<LabelHolder> {
  private val SELECTION_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("181101140B")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LabelHolder {
    var _label: String? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so a null value here is valid.
        0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appears, value stays null rather than raising an error.
    return LabelHolder(
      value = _label
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LabelHolder,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("181101140B"))
    // A null value is written as a JSON null, not left out, so the field name is always followed
    // by a value.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
