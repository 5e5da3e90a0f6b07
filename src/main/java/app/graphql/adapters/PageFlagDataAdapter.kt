/*
 * Maps a JSON object with one nullable boolean field to SuccessResult2 and back. fromJson stores
 * the value when the single known name matches and returns on any other result, so success is null
 * when the field is absent or explicitly null. toJson writes the name and the possibly null
 * boolean.
 */
package app.graphql.adapters

import app.graphql.SuccessResult2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PageFlagDataAdapter : Adapter<SuccessResult2> {
  const val bufferSize = 8

  private val responseNames = listOf(UnityPlayerActivity.adjustValue("1D050E020B1214"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuccessResult2 {
    var success: Boolean? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return SuccessResult2(success = success)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuccessResult2) {
    writer.name(UnityPlayerActivity.adjustValue("1D050E020B1214"))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
