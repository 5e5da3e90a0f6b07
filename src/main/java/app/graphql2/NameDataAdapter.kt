package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * NameDataAdapter represents an adapter used to convert between a JSON encoded Base64Data object
 * and the actual object itself.
 */

object NameDataAdapter : Adapter<Base64Data> {
  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0C111E0458552304060F"))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Base64Data {
    var base64Data: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> base64Data = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
  
    return Base64Data(base64Data!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Base64Data) {
    writer.name(UnityPlayerActivity.adjustValue("0C111E0458552304060F"))
    StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
  }

  const val SIZE = 8
}
