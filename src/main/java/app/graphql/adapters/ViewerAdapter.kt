/*
 * Reads and writes the data of FriendshipQuery, whose only field is an optional current-player
 * object that StringWithNestedAdapter decodes. The read loop fills one local and returns it as
 * ngpCurrentPlayer, and toJson writes the same field back.
 */
package app.graphql.adapters

import app.graphql.FriendshipQuery
import app.graphql.CurrentPlayerNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

internal object ViewerAdapter : Adapter<FriendshipQuery.Data> {
  const val STABLE_VERSION: Int = 8


  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FriendshipQuery.Data {
    var node: CurrentPlayerNode? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) reads the whole nested object into memory before StringWithNestedAdapter sees
        // it, which lets that adapter go back over it. nullable() maps a JSON null to a null node.
        0 -> node = StringWithNestedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FriendshipQuery.Data(ngpCurrentPlayer = node)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FriendshipQuery.Data
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415"))
    // Writing uses the same obj(true).nullable() chain, so a null node becomes JSON null.
    StringWithNestedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
  }
}
