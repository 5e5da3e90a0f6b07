/*
 * Converts a LabelText holding one optional string to and from JSON. fromJson reads the only known
 * field at index 0, and toJson writes it back under the same key.
 */
package app.graphql.adapters

import app.graphql.LabelText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalValueAdapter : Adapter<LabelText> {
  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelText {
    var text: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so text ends up null both when the field is
        // missing and when its value is null.
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LabelText(
      description = text
    )
  }

  /**
   * The name is always written, with null emitted for a null description, so on output a missing
   * field and a null one look the same.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LabelText
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
