/*
 * Reads and writes SsoToken, a JSON object with a single required string field.
 */
package app.graphql.adapters

import app.graphql.SsoToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * The reader must already be inside the object; fromJson consumes its names and toJson writes one
 * key without opening or closing the object itself.
 */
public object StringValueAdapter : Adapter<SsoToken> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1D030235010A020B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoToken {
    var ssoToken: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ssoToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves ssoToken null, so the !! throws NullPointerException; the value is
    // never defaulted.
    return SsoToken(
      ssoToken = ssoToken!!
    )
  }

    override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SsoToken
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1D030235010A020B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
  }
}
