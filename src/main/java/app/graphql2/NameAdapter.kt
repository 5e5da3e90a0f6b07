/*
 * Reads and writes VideoUrl as JSON with one nullable string field whose name comes from
 * adjustValue. fromJson keeps matching names with selectName and stops at the first index outside
 * FIELD_NAMES. toJson writes the name followed by the url, or a JSON null when it is null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object NameAdapter : Adapter<VideoUrl> {
  const val VERSION = 8

  private val FIELD_NAMES: List<String> = listOf(
    adjustValue("1B0201"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoUrl {
    var url: String? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field just leaves url null, so no error is raised here.
    return VideoUrl(
      url = url
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoUrl,
  ) {
    writer.name(adjustValue("1B0201"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
