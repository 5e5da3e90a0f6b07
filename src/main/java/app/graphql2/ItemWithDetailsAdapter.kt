/*
 * Reads an object that has a type name plus the fields of a PinotUIEntity, and writes it back.
 * fromJson first scans for the type-name field, then rewinds the reader so ContentAdapter2 can
 * read the same object again from its start. toJson writes the type name and then lets
 * ContentAdapter2 add the remaining fields to the same object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ItemWithDetailsAdapter : Adapter<PinotUIEntityWrapper> {
  private val responseNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotUIEntityWrapper {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type-name field throws IllegalStateException instead of producing a wrapper with a
    // null name.
    if (typename == null) {
      throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
    }

    reader.rewind()
    val pinotUIEntity = ContentAdapter2.fromJson(reader, customScalarAdapters)
    return PinotUIEntityWrapper(
        __typename = typename,
        pinotUIEntity = pinotUIEntity
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotUIEntityWrapper) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ContentAdapter2.toJson(writer, customScalarAdapters, value.pinotUIEntity)
  }
}
