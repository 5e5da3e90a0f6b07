/*
 * Converts an edge object with a required cursor and an optional node into a CursorEdge and back.
 * The node is parsed and written by LeafHolderAdapter in its buffered, nullable form.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

public object NodeAdapter : Adapter<CursorEdge> {
  /**
   * Index 0 maps to the cursor branch and index 1 to the node branch in fromJson, so this order
   * must stay in step with the when below.
   */
  private val nodeSelection = listOf(adjustValue("0D051F120113"), "node")

  public val size: Int = 8

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CursorEdge {
    var cursor: String? = null
    var node: CarouselSectionWrapper? = null

    while (true) {
      when (reader.selectName(nodeSelection)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null node become null; obj(true) buffers the nested object so the
        // inner adapter may rewind within it.
        1 -> node =
            LeafHolderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The cursor is required: if its key was missing, the local is still null and !! throws
    // NullPointerException.
    return CursorEdge(
      cursor = cursor!!,
      node = node)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CursorEdge
  ) {
    writeNode(writer, customScalarAdapters, `value`)
  }

  public fun writeNode(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CursorEdge
  ) {
    writer.name(adjustValue("0D051F120113"))
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name(adjustValue("001F0904"))
    // The same wrapped adapter form is used for writing, so a null node is written as JSON null.
    LeafHolderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
