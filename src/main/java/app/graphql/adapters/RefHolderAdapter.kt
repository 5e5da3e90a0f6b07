package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object RefHolderAdapter : Adapter<app.graphql.RefHolder> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("00171D3102001E000031031806090414113A0F1E090D0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.graphql.RefHolder {
    var _content: app.graphql.HandleSuggestions? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _content = FragmentsAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return app.graphql.RefHolder(
      content = _content!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.graphql.RefHolder,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00171D3102001E000031031806090414113A0F1E090D0B"))
    FragmentsAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.content)
  }
}
