/*
 * Converts Connection2 to and from GraphQL JSON with the same three key names as PagedListAdapter,
 * but reads its items through NodeReferenceAdapter and its page data through PageInfoAdapter3.
 * Reading collects the fields in any order, while writing emits them in a fixed order.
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

object PagedResultAdapter : Adapter<app.graphql2.Connection2> {
    private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1A1F1900022208101C1A"), UnityPlayerActivity.adjustValue("0B140A041D"), "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql2.Connection2 {

      var totalCount: Int? = null

      var edges: List<app.graphql2.LabeledItemData>? = null

      var pageInfo: app.graphql2.PageInfo2? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            totalCount = IntAdapter.fromJson(reader, customScalarAdapters)}
          1 -> {
            // The list adapter is built from obj(true), the buffered object adapter. The list
            // itself may be null, but the elements passed through list() are not wrapped as
            // nullable.
            edges = NodeReferenceAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)}
          2 -> {
            pageInfo = PageInfoAdapter3.obj().fromJson(reader, customScalarAdapters)}
          else -> return app.graphql2.Connection2(totalCount!!, edges, pageInfo!!)}}}

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql2.Connection2) {
      writer.name(UnityPlayerActivity.adjustValue("1A1F1900022208101C1A")).
        value(value.totalCount)
      writer.name(UnityPlayerActivity.adjustValue("0B140A041D"))
      NodeReferenceAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name(UnityPlayerActivity.adjustValue("1E110A04270F010A"))
      PageInfoAdapter3.obj().toJson(writer, customScalarAdapters, value.pageInfo)}
    const val SIZE_HINT: Int = 8}
