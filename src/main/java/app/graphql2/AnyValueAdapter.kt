/*
 * Reads and writes a UrlWrapper as a single JSON field whose name comes from adjustValue, and uses
 * AnyAdapter to parse or write its value.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object AnyValueAdapter : Adapter<UrlWrapper> {
  private val selectNames = listOf(adjustValue("1B0201"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlWrapper {
    var value: Any? = null
    // The loop runs while selectName matches the one name, so a repeated field keeps its last
    // value. If the field is absent, value stays null and the !! below throws.
    while (reader.selectName(selectNames) == 0) {
      value = AnyAdapter.fromJson(reader, customScalarAdapters)
    }
    return UrlWrapper(value!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlWrapper) {
    writer.name(adjustValue("1B0201"))
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
