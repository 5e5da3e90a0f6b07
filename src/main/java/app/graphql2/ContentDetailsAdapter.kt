/*
 * Reads and writes a NameDescription, a pair of nullable strings, through Apollo's JsonReader and
 * JsonWriter. fromJson fills each field by the index that selectName returns from FIELD_NAMES.
 * writeValue emits both pairs, and toJson simply forwards to it.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ContentDetailsAdapter : Adapter<NameDescription> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): NameDescription {
    var name: String? = null
    var description: String? = null

    while (true) {
      // Index 0 fills name and index 1 fills description; any other index returns the object, with
      // fields that never arrived left null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return NameDescription(
              name = name,
              description = description
          )
      }
    }
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NameDescription
  ) {
    // Writes name/value pairs into an object the caller has already opened, name first and then
    // description.
    writer.name(UnityPlayerActivity.adjustValue("051514"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(UnityPlayerActivity.adjustValue("1B0201"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: NameDescription
  ) {
    writeValue(writer, adapters, value)
  }

  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("051514"), "url")
}
