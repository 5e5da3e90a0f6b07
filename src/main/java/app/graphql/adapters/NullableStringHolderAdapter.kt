/*
 * Reads and writes Description6 as a single optional string field inside an object that the caller
 * opens and closes.
 */
package app.graphql.adapters

import app.graphql.Description6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableStringHolderAdapter : Adapter<Description6> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description6 {
    var description: String? = null
    while (true) {
      // Any result other than 0, such as the end of the object, stops the loop, and a field seen
      // twice keeps its last value.
      when (reader.selectName(fieldNames)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appears, description is null rather than an error.
    return Description6(
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Description6) {
    writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

  private val fieldNames = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
}
