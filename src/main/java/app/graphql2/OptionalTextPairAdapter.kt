/*
 * Maps an ArtworkSource to and from a JSON object with two optional string fields. Both fields are
 * read and written through NullableStringAdapter, so JSON null becomes Kotlin null and back.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

internal object OptionalTextPairAdapter : Adapter<ArtworkSource> {
  private val typeNames = listOf(adjustValue("051514"), "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkSource {
    var key: String? = null
    var url: String? = null

    while (true) {
      // selectName gives 0 or 1 for the two listed names in any order; any other result ends the
      // loop, and a field that is never seen stays null.
      val __typename = reader.selectName(typeNames)
      when (__typename) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }


    return ArtworkSource(
        key = key,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkSource) {
    // Both fields are always written, and null values are emitted as JSON null.
    writer.name(adjustValue("051514"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name(adjustValue("1B0201"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

  }
}
