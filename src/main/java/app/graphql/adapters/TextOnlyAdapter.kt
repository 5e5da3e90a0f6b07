/*
 * Maps StringValue to and from a JSON object carrying one optional string, read and written
 * through NullableStringAdapter. fromJson keeps the last value seen for the listed name. toJson
 * always writes that name, even when the value is null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

import app.graphql.StringValue

object TextOnlyAdapter : Adapter<StringValue> {
  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("181101140B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringValue {
    var text: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field and a JSON null both give StringValue(value = null), and no exception is
    // raised.
    return StringValue(value = text)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringValue) {
    writer.name(UnityPlayerActivity.adjustValue("181101140B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
