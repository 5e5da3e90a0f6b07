/*
 * Reads and writes FlagValue as a JSON object with one nullable boolean field. fromJson stores
 * whatever NullableBooleanAdapter returns for the listed name, and toJson writes that name and
 * value back.
 */
package app.graphql.adapters

import app.graphql.FlagValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object FlagAdapter2: Adapter<FlagValue> {
  private val SELECTION_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("1D050E020B1214")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlagValue {
    var _value: Boolean? = null
    while (true) {
      // Any result other than 0 ends the loop, which leaves the reader at the end of the current
      // object for the caller to close.
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field and an explicit JSON null both produce value = null, so the two cases cannot
    // be told apart after parsing.
    return FlagValue(
      value = _value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FlagValue,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1D050E020B1214"))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
