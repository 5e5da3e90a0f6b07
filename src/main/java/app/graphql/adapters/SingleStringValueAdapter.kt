/*
 * Reads and writes DescriptionField as one optional string field inside an object that the caller
 * opens and closes, field for field like NullableStringHolderAdapter.
 */
package app.graphql.adapters

import app.graphql.DescriptionField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object SingleStringValueAdapter : Adapter<DescriptionField> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DescriptionField {
    var description: String? = null
    while (true) {
      // The loop stops at the first result other than 0, a repeated field keeps its last value,
      // and an absent field leaves description null.
      when (reader.selectName(fieldNames)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DescriptionField(
        description = description
    )
  }

  /**
   * The name is written even when description is null, so the field is emitted as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DescriptionField) {
    writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

  private val fieldNames = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
}
