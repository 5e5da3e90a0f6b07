/*
 * Maps a JSON object with one optional boolean field to a Flag and writes it back under the same
 * key.
 */
package app.graphql.adapters

import app.graphql.Flag
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object FlagAdapter : Adapter<Flag> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("07033E140D02021601"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Flag {
    var flag: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent field both leave flag null, so an empty object reads as
        // Flag(null).
        0 -> flag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Flag(
      flag = flag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Flag
  ) {
    writer.name(UnityPlayerActivity.adjustValue("07033E140D02021601"))
    // The key is always written. When flag is null, its value is JSON null rather than being left
    // out.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.flag)
  }
}
