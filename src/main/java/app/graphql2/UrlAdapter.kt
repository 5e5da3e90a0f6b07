package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

internal object UrlAdapter : Adapter<KeyUrl> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("051514"),
    "url",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyUrl {
    var key: String? = null
    var url: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return KeyUrl(
      key = key,
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters:
  CustomScalarAdapters, value: KeyUrl) {
    writer.name(UnityPlayerActivity.adjustValue("051514"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name(UnityPlayerActivity.adjustValue("1B0201"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  const val size = 8
}
