package app.graphql.adapters

import app.graphql.NicknameData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

internal object NicknameAdapter : Adapter<NicknameData> {
  const val STABLE_VERSION: Int = 8


  private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("181101140B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NicknameData {
    var text: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return NicknameData(text = text)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NicknameData
  ) {
    writer.name(UnityPlayerActivity.adjustValue("181101140B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
