/*
 * Reads and writes LogoutData, an object whose only field is an optional nested object parsed by
 * StringWithOptionalsAdapter.
 */
package app.graphql.adapters

import app.graphql.LogoutData
import app.graphql.LogoutResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object OptionalObjectFieldAdapter : Adapter<LogoutData> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D2D0106081006"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutData {
    var ngpLogout: LogoutResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested object is buffered by obj(true) and may be a JSON null through nullable(); a
        // missing key also leaves ngpLogout null.
        0 -> ngpLogout = StringWithOptionalsAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return LogoutData(
      ngpLogout = ngpLogout
    )
  }

    override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogoutData
  ) {
    // Uses the same adjustValue argument as RESPONSE_NAMES for the key, and writes a JSON null
    // when ngpLogout is null.
    writer.name(UnityPlayerActivity.adjustValue("00171D2D0106081006"))
    StringWithOptionalsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpLogout)
  }
}
