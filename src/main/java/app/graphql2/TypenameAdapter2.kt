/*
 * Reads a PinotConnectionResult by taking its type name from the object and then parsing that same
 * object a second time with PagedListAdapter. Writing mirrors this: the type name goes first, and
 * then PagedListAdapter adds its fields into the same open object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object TypenameAdapter2 : Adapter<PinotConnectionResult> {
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotConnectionResult {
    var typename: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PinotConnectionResult(
      __typename = typename ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")),
      pinotEntityConnection = run {
              // the fragment fields are read from the same object again
              reader.rewind()
              PagedListAdapter.fromJson(reader, customScalarAdapters)
            }
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotConnectionResult) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PagedListAdapter.toJson(writer, customScalarAdapters, value.pinotEntityConnection)
  }
}
