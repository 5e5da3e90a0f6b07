/*
 * Maps NameData to a JSON object with a single string field. The field is read through selectName
 * and written through StringAdapter, and toJson delegates to writeValue.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object IdentifierAdapter : Adapter<NameData> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1C151C140B12132C16"))

  const val VERSION: Int = 8

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): NameData {
    var name: String? = null

    // If the field appears twice, the second value wins, because each match reassigns name.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->         name = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // name!! makes the field mandatory: an object without it, such as an empty object, throws
    // NullPointerException instead of producing NameData.
    return NameData(name!!)
  }

  fun writeValue(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: NameData) {
    // writeValue expects to be inside an already open object; it writes only the name and the
    // value, with no braces.
    writer.name(UnityPlayerActivity.adjustValue("1C151C140B12132C16"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameData) {
    writeValue(writer, customScalarAdapters, value)
  }
}
