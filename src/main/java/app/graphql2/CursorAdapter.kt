/*
 * Converts between UrlHolder and a JSON object that holds one nullable string field. fromJson
 * reads values for as long as selectName returns 0, and toJson writes that one name and its value.
 * Neither method opens or closes the object itself, so the caller has to handle that, for example
 * by wrapping the adapter with obj() as the other adapters here do.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object CursorAdapter : Adapter<UrlHolder> {
  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("1B0201"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlHolder {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null, or a field that never appears, leaves url null, because the field is
        // optional.
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UrlHolder(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlHolder) {
    writer.name(UnityPlayerActivity.adjustValue("1B0201"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
