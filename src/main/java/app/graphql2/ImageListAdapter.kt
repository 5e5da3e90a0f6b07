/*
 * Reads and writes WrapperFragmentData, whose only field is a nested object parsed by
 * ActivationAdapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

object ImageListAdapter : Adapter<WrapperFragmentData> {
  private val responseNames = listOf(
    adjustValue("1E0208120B0F0400")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WrapperFragmentData {
    var __inner: AppStatusInfo? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // obj() handles the nested object's begin and end, and nullable() lets a JSON null become
        // null.
        0 -> __inner = ActivationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No null check here, so a missing key simply leaves inner null.
    return WrapperFragmentData(
        inner = __inner
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WrapperFragmentData
  ) {
    writer.name(adjustValue("1E0208120B0F0400"))
    // A null inner is written as JSON null under the key rather than omitted.
    ActivationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inner)
  }
}
