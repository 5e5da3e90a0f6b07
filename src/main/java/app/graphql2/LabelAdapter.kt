/*
 * Converts a NameValue that holds one nullable displayName to and from JSON with Apollo's reader
 * and writer; toJson only forwards to writeValue.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object LabelAdapter : Adapter<NameValue> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): NameValue {
    var displayName: String? = null

    while (true) {
      // Only index 0 is recognised; any other result from selectName returns the NameValue,
      // leaving displayName null if the field never came.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return NameValue(
              displayName = displayName
          )
      }
    }
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NameValue
  ) {
    // Uses the same adjustValue argument as FIELD_NAMES, and must be called inside an object the
    // caller has already opened.
    writer.name(UnityPlayerActivity.adjustValue("0A191E1102001E2B130315"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: NameValue
  ) {
    writeValue(writer, adapters, value)
  }

  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("0A191E1102001E2B130315"))
}
