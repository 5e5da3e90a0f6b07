/*
 * Maps UrlKeyPair to and from a JSON object with two nullable string fields. fromJson collects
 * them as their names are matched, and toJson writes url first, then key.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object KeyValuePairAdapter : Adapter<UrlKeyPair> {
  private val keyNames: List<String> = listOf(UnityPlayerActivity.adjustValue("1B0201"), "key")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlKeyPair {
    var urlValue: String? = null
    var keyValue: String? = null
    loop@while (true) {
      when (reader.selectName(keyNames)) {
        // Neither field is checked for presence, so an empty object yields UrlKeyPair(null, null)
        // rather than an error.
        0 -> urlValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> keyValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return UrlKeyPair(
      urlValue,
      keyValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UrlKeyPair,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1B0201"))
    // NullableStringAdapter writes a JSON null for a null url or key, so both names appear in
    // every output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name(UnityPlayerActivity.adjustValue("051514"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
  }
}
