/*
 * Wraps a single required string field as a TokenHolder, reading it from and writing it to the
 * name at RESPONSE_NAMES position 0.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object StringValueAdapter : Adapter<TokenHolder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TokenHolder {
    var token: String? = null
    // Reading stops at the first other name, and a repeat of the name keeps the last value; if the
    // field was absent, token!! below throws a NullPointerException.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      token = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    return TokenHolder(
      token = token!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenHolder) {
    writer.name(RESPONSE_NAMES[0])
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0714"))
}
