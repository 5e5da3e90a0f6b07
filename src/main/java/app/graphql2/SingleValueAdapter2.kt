package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object SingleValueAdapter2 : Adapter<SingleValueData> {
  private val SELECTION_NAMES = listOf(UnityPlayerActivity.adjustValue("0714"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleValueData {
    var value: String? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SingleValueData(
        value = value!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleValueData) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
