/*
 * Maps a JSON object with one optional string field to ErrorMessage2 and back.
 * NullableStringAdapter is used, so a JSON null and a missing field both give a null description.
 */
package app.graphql.adapters

import app.graphql.ErrorMessage2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalNameAdapter : Adapter<ErrorMessage2> {
  private val selectionNames: List<String> = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorMessage2 {
    var description: String? = null

    // The loop exits as soon as selectName yields anything other than index 0, the only field
    // listed.
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ErrorMessage2(
      description = description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorMessage2) {
    writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
    // A null description is written out as JSON null rather than being left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
