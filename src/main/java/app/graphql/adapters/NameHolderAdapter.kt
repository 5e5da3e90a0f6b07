/*
 * Maps a JSON object with one optional string field to ReasonDescription and back, using
 * NullableStringAdapter so that both a JSON null and an absent field yield a null description.
 */
package app.graphql.adapters

import app.graphql.ReasonDescription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NameHolderAdapter : Adapter<ReasonDescription> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonDescription {
    var description: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the adapters for required fields there is no null check here: description simply
    // stays null when the loop never saw its name.
    return ReasonDescription(
      description = description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonDescription) {
    
    writer.name(
      UnityPlayerActivity.adjustValue("0A151E021C0817111B011E")
    )

    // A null description is written as an explicit JSON null under the field name.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      }
}
