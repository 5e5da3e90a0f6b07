/*
 * Reads and writes ValueWrapperC as a JSON object with one nullable string field, whose name comes
 * from UnityPlayerActivity.adjustValue and is shared by both directions.
 */
package app.graphql.adapters

import app.graphql.ValueWrapperC
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableTextHolderAdapter : Adapter<ValueWrapperC> {
    private val names = listOf(UnityPlayerActivity.adjustValue("181101140B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValueWrapperC {
      var value: String? = null
      // Stops at the first unlisted name or at the end of the object; if the field never appears,
      // value stays null and the wrapper is still built.
      while (true) {
        when (reader.selectName(names)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ValueWrapperC(
          value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValueWrapperC,
    ) {
      // The field is always written, as JSON null when value is null.
      writer.name(UnityPlayerActivity.adjustValue("181101140B"))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
