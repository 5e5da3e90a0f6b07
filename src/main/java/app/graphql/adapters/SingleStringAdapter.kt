/*
 * Converts AuthToken2, a single required string field, to and from Apollo JSON.
 */
package app.graphql.adapters

import app.graphql.AuthToken2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object SingleStringAdapter : Adapter<AuthToken2> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("00171D35010A020B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthToken2 {
    var token: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // If the name repeats, each later value overwrites the earlier one.
        0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // With no matching field, the !! throws NullPointerException instead of returning an empty
    // token.
    return AuthToken2(
      ngpToken = token!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthToken2) {
    // The name is built from the same adjustValue argument that FIELD_NAMES reads.
    writer.name(UnityPlayerActivity.adjustValue("00171D35010A020B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.ngpToken)
  }
}
