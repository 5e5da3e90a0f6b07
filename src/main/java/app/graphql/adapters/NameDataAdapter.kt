/*
 * Maps a JSON object with one required string field to AuthToken and back, reading it with
 * StringAdapter and writing it under the same adjustValue name used for lookup.
 */
package app.graphql.adapters

import app.graphql.AuthToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NameDataAdapter : Adapter<AuthToken> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("1A1F060400"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthToken {
    var token: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! makes a missing field fail with NullPointerException instead of building an AuthToken
    // without a token.
    return AuthToken(
      token = token!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthToken) {
    
    writer.name(
      UnityPlayerActivity.adjustValue("1A1F060400")
    )

    StringAdapter.toJson(writer, customScalarAdapters, value.token)
      }
}
