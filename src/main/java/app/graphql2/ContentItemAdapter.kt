/*
 * Reads a BasicImageHolder by scanning for one type-name key, then rewinding so
 * ContentDetailsAdapter parses the whole object again. toJson writes that key followed by the
 * detail fields in the same object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object ContentItemAdapter : Adapter<BasicImageHolder> {
  private val responseNames = listOf(
    adjustValue("312F19181E0409041F0B")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BasicImageHolder {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key throws IllegalStateException, so basicImage is never parsed without a type
    // name.
    checkNotNull(typename) { adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }
    // Without rewinding, the nested adapter would start past the fields already consumed.
    reader.rewind()
    val __basicImage = ContentDetailsAdapter.fromJson(reader, customScalarAdapters)
    return BasicImageHolder(
        typename = typename,
        basicImage = __basicImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BasicImageHolder
  ) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No condition here: basicImage is always written, unlike the guarded fragments in
    // ConditionalAdapter.
    ContentDetailsAdapter.toJson(writer, customScalarAdapters, value.basicImage)
  }
}
