/*
 * Reads and writes PageConnection from a JSON object holding an Int count, a nullable list of edge
 * objects and a required page-info object. Edges are handled by NodeAdapter2 and page info by
 * PageInfoAdapter5, each wrapped by obj() so that adapter runs inside its own object's braces.
 * toJson emits the three fields in the same order as RESPONSE_NAMES.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object PageResultAdapter : Adapter<PageConnection> {
  private val RESPONSE_NAMES = listOf(
      UnityPlayerActivity.adjustValue("1A1F1900022208101C1A"),
      UnityPlayerActivity.adjustValue("0B140A041D"),
      "pageInfo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageConnection {
    var totalCount: Int? = null
    var edges: List<PageEdge2>? = null
    var pageInfo: CursorPageInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // list().nullable() accepts a JSON null for the whole list and sets edges to null; when
        // the list is present, each element is read as an object.
        1 -> edges = NodeAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
        2 ->  pageInfo = PageInfoAdapter5.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // totalCount and pageInfo are required, so if either is absent, !! throws
    // NullPointerException.
    return PageConnection(
        totalCount = totalCount!!,
        edges = edges,
        pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageConnection) {
    writer.name(UnityPlayerActivity.adjustValue("1A1F1900022208101C1A"))
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

    writer.name(UnityPlayerActivity.adjustValue("0B140A041D"))
    NodeAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)

    writer.name(UnityPlayerActivity.adjustValue("1E110A04270F010A"))
    PageInfoAdapter5.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
