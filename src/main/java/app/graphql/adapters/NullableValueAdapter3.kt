/*
 * Maps NullableValue3 to a JSON object with one nullable string field, stored in its text
 * property. Reading and writing use the same encoded field name.
 */
package app.graphql.adapters

import app.graphql.NullableValue3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableValueAdapter3: Adapter<NullableValue3> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("0A151E021C0817111B011E")
  )
  
  /**
   * For input where that field holds "abc", this returns text = "abc"; when the field is null or
   * missing, it returns text = null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableValue3 {
    var _text: String? = null
    
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NullableValue3(
      text = _text
    )
    }
  
  /**
   * Always writes the field, so a field missing on input comes back as an explicit null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableValue3) {
    writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
