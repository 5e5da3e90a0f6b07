package app.graphql.adapters

import app.graphql.NodeListData
import app.graphql.SearchNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ItemListAdapter2 : Adapter<NodeListData> {
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D311B030B0C113B0308131D"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeListData {
    var nodes: List<SearchNode>? = null
    loop@while (true) {
      when (reader.selectName(NAMES)) {
        0 -> nodes = Adapters._nullable(Adapters._list(Adapters._obj(SearchNodeAdapter, buffered = true)))
                .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return NodeListData(
      nodes = nodes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeListData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D311B030B0C113B0308131D"))
    Adapters._nullable(Adapters._list(Adapters._obj(SearchNodeAdapter, buffered = true))).toJson(writer, customScalarAdapters, value.nodes)
  }
}
