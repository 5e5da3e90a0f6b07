/*
 * Reads and writes a NullableText that holds one optional string, using NullableStringAdapter in
 * both directions.
 */
package app.graphql.adapters

import app.graphql.NullableText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableTextAdapter2 : Adapter<NullableText> {
  private val FIELD_NAMES = listOf(
    UnityPlayerActivity.adjustValue("1E1C0C180B132E01")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableText {
    var text: String? = null
    while (true) {
      // Only index 0 is handled, and any other result from selectName ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appears, text stays null and no exception is raised, unlike the adapters
    // with required fields.
    return NullableText(
      text = text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NullableText,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B132E01"))
    // A null text is passed straight to NullableStringAdapter to be written.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  const val SIZE: Int = 8
}
