package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object AnyValueAdapter : Adapter<AnyValueHolder> {
  private val selectNames = listOf(adjustValue("1B0201"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnyValueHolder {
    var value: Any? = null
    while (reader.selectName(selectNames) == 0) {
      value = AnyAdapter.fromJson(reader, customScalarAdapters)
    }
    return AnyValueHolder(value!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnyValueHolder) {
    writer.name(adjustValue("1B0201"))
    AnyAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
