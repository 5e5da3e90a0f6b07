package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object TypedNodeAdapter3 : Adapter<TypedActionData> {
  private val SELECTION_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedActionData {
    var discriminator: String? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> discriminator = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (discriminator == null) throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005"))

    // Rewind so the nested adapter can read the whole object again.
    reader.rewind()
    val anyAction = ContentAdapter.fromJson(reader, customScalarAdapters)

    return TypedActionData(
            typename = discriminator,
            anyAction = anyAction
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedActionData) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    ContentAdapter.toJson(writer, customScalarAdapters, value.anyAction)
  }
}
