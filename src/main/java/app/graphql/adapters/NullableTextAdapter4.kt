/*
 * Converts ValueHolder, an object with one optional string field, to and from JSON through
 * NullableStringAdapter.
 */
package app.graphql.adapters

import app.graphql.ValueHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableTextAdapter4: Adapter<ValueHolder> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("181101140B")
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValueHolder {
    var _value: String? = null
    
    while (true) {
      when (reader.selectName(fieldNames)) {
        // NullableStringAdapter returns null for a JSON null. A null value and an absent field
        // therefore both give value = null and cannot be told apart afterwards.
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ValueHolder(
      value = _value
    )
    }
  
  /**
   * The field is written even when value is null, which produces an explicit JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValueHolder) {
    writer.name(UnityPlayerActivity.adjustValue("181101140B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
