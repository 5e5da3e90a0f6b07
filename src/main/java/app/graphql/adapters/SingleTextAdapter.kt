/*
 * Maps ArtworkData to and from a JSON object with one nullable string field, whose name comes from
 * UnityPlayerActivity.adjustValue and is used for both reading and writing.
 */
package app.graphql.adapters

import app.graphql.ArtworkData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object SingleTextAdapter : Adapter<ArtworkData> {
    private val names = listOf(UnityPlayerActivity.adjustValue("1B0201"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkData {
      var text: String? = null
      // Ends on any name other than the listed one or at the object's end; a missing field leaves
      // text null without raising an error.
      while (true) {
        when (reader.selectName(names)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ArtworkData(
          text = text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArtworkData,
    ) {
      // Written even when text is null, so the key is always present in the output.
      writer.name(UnityPlayerActivity.adjustValue("1B0201"))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
