/*
 * Converts a JSON object holding a string field and a field of any JSON type to and from
 * KeyValueData. Some of its field names are produced at runtime by
 * UnityPlayerActivity.adjustValue.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object CreatedAtAdapter : Adapter<KeyValueData> {
  /**
   * Position matters here: selectName reports index 0 or 1, and fromJson maps 0 to the string key
   * and 1 to the untyped value.
   */
  private val FIELD_NAMES = listOf(
      UnityPlayerActivity.adjustValue("0714"),
      "createTimestamp"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueData {
    var key: String? = null
    var value: Any? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0    -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1    -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either field never appeared, its !! throws NullPointerException, so both fields are
    // required.
    return KeyValueData(
        name = key!!,
        value = value!!,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValueData) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(UnityPlayerActivity.adjustValue("0D0208001A04330C1F0B0319000311"))
    AnyAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
