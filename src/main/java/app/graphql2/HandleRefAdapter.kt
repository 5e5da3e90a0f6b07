/*
 * Converts a HandleResult to and from JSON: a required typename string and an optional nested
 * FullHandle, handled by NullableStringDataAdapter wrapped as an object. Reading collects fields
 * by their selectName index until a non-matching result, then builds the result. Writing emits the
 * typename first and then the handle.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.FullHandle
import app.graphql.HandleResult
import com.unity3d.player.UnityPlayerActivity

object HandleRefAdapter : Adapter<HandleResult> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): HandleResult {
    var typename: String? = null
    var handle: FullHandle? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // StringAdapter rejects a JSON null, and the typename!! in the return throws when this
        // field never arrived, so every accepted object must carry a typename.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() without the buffering flag, plus nullable(), lets a JSON null become a null
        // handle.
        1 -> handle = NullableStringDataAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else ->
          return HandleResult(
              __typename = typename!!,
              handle = handle
          )
      }
    }
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HandleResult
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name(UnityPlayerActivity.adjustValue("061103050204"))
    NullableStringDataAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.handle)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: HandleResult
  ) {
    writeValue(writer, adapters, value)
  }

  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), "handle")
}
