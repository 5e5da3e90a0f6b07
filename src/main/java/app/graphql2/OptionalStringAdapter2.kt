/*
 * Apollo adapter for FullHandle2, which holds one nullable string. fromJson scans the object for
 * its single key, and toJson writes the value back under that same key.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object OptionalStringAdapter2 : Adapter<FullHandle2> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0805010D260009011E0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullHandle2 {
    var _text:  String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so a null value and a missing key both leave
        // _text null.
        0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No check runs here, so an object without the key still yields FullHandle2(null).
    return FullHandle2(_text )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FullHandle2) {
    writer.name(UnityPlayerActivity.adjustValue("0805010D260009011E0B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle )
  }
}
