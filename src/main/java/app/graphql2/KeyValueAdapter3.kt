package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * KeyValueAdapter3 is an adapter for ApiEndpoint objects.
 * It is used to convert JSON data to and from ApiEndpoint objects.
 */

object KeyValueAdapter3 : Adapter<ApiEndpoint> {
  private val RESPONSE_NAMES = 
    listOf(UnityPlayerActivity.adjustValue("1B0201"), "key")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApiEndpoint {
    var url: String? = null
    var key: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return ApiEndpoint(url = url, key = key)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApiEndpoint) {
    writer.name(UnityPlayerActivity.adjustValue("1B0201"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name(UnityPlayerActivity.adjustValue("051514"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
  }

  const val SIZE = 8
}
