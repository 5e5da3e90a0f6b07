/*
 * Maps a MessageNode to and from a flat JSON object holding a type name and a message, both plain
 * strings read in a single pass with no rewind.
 */
package app.graphql.adapters

import app.graphql.MessageNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object MessagePairAdapter : Adapter<MessageNode> {
  /**
   * Index 0 fills type and index 1 fills message, so this list order must match the branches in
   * fromJson.
   */
  private val FIELD_NAMES = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
    "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageNode {
    var type: String? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either name never appeared, the !! throws NullPointerException
    // rather than building a partial node.
    return MessageNode(
      __typename = type!!,
      message = message!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageNode,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(UnityPlayerActivity.adjustValue("03151E120F0602"))
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  const val SIZE: Int = 8
}
