/*
 * Reads and writes an Endpoint, a pair of optional strings, as JSON fields through Apollo's
 * Adapter interface. It is meant for use inside a response object that another adapter opens and
 * closes.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object KeyValueAdapter : Adapter<Endpoint> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("1B0201"), "key")

  /**
   * Both fields are nullable, so a key that never appears or holds JSON null leaves null in the
   * result instead of failing. The loop stops when selectName returns anything but 0 or 1.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Endpoint {
    var _url: String? = null
    var _key: String? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Endpoint(
      url = _url,
      key = _key
    )
  }

  /**
   * Always writes both names, even when a value is null. In that case NullableStringAdapter writes
   * a JSON null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Endpoint,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1B0201"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name(UnityPlayerActivity.adjustValue("051514"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
  }
}
