/*
 * Reads and writes a NodeListData holding a nullable list of PublicUserResult items, each item
 * handled by SearchNodeAdapter. Both directions build the same wrapped adapter chain, so the list
 * shape stays the same when it is read and when it is written.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.NodeListData
import app.graphql.PublicUserResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ItemListAdapter2 : Adapter<NodeListData> {
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D311B030B0C113B0308131D"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeListData {
    var nodes: List<PublicUserResult>? = null
    loop@while (true) {
      // buffered = true loads each element object into memory so that SearchNodeAdapter can rewind
      // within it; nullable lets a JSON null give null for the whole list.
      when (reader.selectName(NAMES)) {
        0 -> nodes = SearchNodeAdapter.obj(buffered = true).list().nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the field never appears, nodes stays null and is returned as such rather than failing.
    return NodeListData(
      nodes = nodes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeListData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D311B030B0C113B0308131D"))
    // A null nodes is written as JSON null under the field name, not left out.
    SearchNodeAdapter.obj(buffered = true).list().nullable().toJson(writer, customScalarAdapters, value.nodes)
  }
}
