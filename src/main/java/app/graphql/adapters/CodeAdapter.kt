/*
 * Reads and writes a TextWrapper as an object with one nullable string field, using the same
 * name-matching loop as the other adapters here.
 */
package app.graphql.adapters

import app.graphql.TextWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

internal object CodeAdapter : Adapter<TextWrapper> {
  const val STABLE_VERSION: Int = 8


  private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TextWrapper {
    // Stays null when the field is absent or holds JSON null, so either case gives a TextWrapper
    // with null text.
    var text: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TextWrapper(text = text)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TextWrapper
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
    // A null text is written as JSON null rather than left out, so the field name is always
    // emitted.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
