package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object CurrentPlayerAdapter : Adapter<app.graphql.NamedPlayerEntry> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("00110004"), "currentPlayerEntry")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.graphql.NamedPlayerEntry {
    var _name: String? = null
    var _entry: app.graphql.PagedDataWrapper? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _entry =
            LinkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql.NamedPlayerEntry(
      name = _name!!,
      entry = _entry,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.graphql.NamedPlayerEntry,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00110004"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(UnityPlayerActivity.adjustValue("0D051F130B0F13351E0F0908132B0F13170B"))
    LinkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.entry)
  }
}
