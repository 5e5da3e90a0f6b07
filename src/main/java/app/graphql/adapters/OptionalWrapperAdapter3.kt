/*
 * Converts an object holding one nested object field into LocalizedDescriptionHolder and back. The
 * nested value is read and written through NamedTypedAdapter, wrapped by obj(true) and by
 * nullable(). obj(true) buffers the nested object so the inner adapter can read it in any order,
 * and nullable() maps JSON null to null.
 */
package app.graphql.adapters

import app.graphql.LocalizedDescriptionHolder
import app.graphql.LocalizedStringNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object OptionalWrapperAdapter3 : Adapter<LocalizedDescriptionHolder> {
  private val selectionNames: List<String> = listOf(UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescriptionHolder {
    // Remains null if the field is absent or null, and the holder keeps that null as is.
    var localizedDescription: LocalizedStringNode? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> localizedDescription = NamedTypedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LocalizedDescriptionHolder(
      localizedDescription = localizedDescription
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescriptionHolder) {
    // The name written here is the same encoded string listed in selectionNames, so fromJson can
    // read this output back.
    writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E"))
    NamedTypedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
  }
}
