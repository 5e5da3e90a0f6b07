/*
 * Converts AnyActionItem to and from JSON. fromJson reads the type name, then rewinds and passes
 * the full object to ContentAdapter, which fills anyAction. toJson writes the type name, then
 * ContentAdapter adds its own fields to the same object, so the output is one flat object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object TypenameAndEdgeAdapter : Adapter<AnyActionItem> {
  private val responseNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnyActionItem {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The object cannot be decoded without a type name, so this throws IllegalStateException.
    if (typename == null) {
      throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
    }

    // The rewind is required; without it, ContentAdapter would start after the fields the name
    // scan already consumed.
    reader.rewind()
    val anyAction = ContentAdapter.fromJson(reader, customScalarAdapters)
    return AnyActionItem(
        __typename = typename,
        anyAction = anyAction
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnyActionItem) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ContentAdapter.toJson(writer, customScalarAdapters, value.anyAction)
  }
}
