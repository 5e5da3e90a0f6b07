/*
 * Converts an IconWrapper to and from GraphQL JSON; its one optional field, the icon, is a nested
 * object handled by NamedPayloadAdapter. fromJson and toJson form the Apollo Adapter pair, and
 * toJson only forwards to writeValue.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ArtworkMetadataAdapter : Adapter<IconWrapper> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): IconWrapper {
    // Stays null when the field is absent or JSON null, so the wrapper then holds a null icon.
    var icon: ImageContainer? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> icon = NamedPayloadAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else ->
          return IconWrapper(
              icon = icon
          )
      }
    }
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IconWrapper
  ) {
    // Writes only a name and its value, so the caller must already have opened the enclosing JSON
    // object.
    writer.name(UnityPlayerActivity.adjustValue("0713020F"))
    NamedPayloadAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: IconWrapper
  ) {
    writeValue(writer, adapters, value)
  }

  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("0713020F"))
}
