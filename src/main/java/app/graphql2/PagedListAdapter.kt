/*
 * Converts PageData to and from GraphQL JSON as a required integer, a nullable list of
 * EntityEdgeAdapter objects and a required PageInfoAdapter4 object. fromJson collects the three
 * fields in any order and checks the required ones only when the object ends.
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

object PagedListAdapter : Adapter<app.graphql2.PageData> {
    private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1A1F1900022208101C1A"), UnityPlayerActivity.adjustValue("0B140A041D"), "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql2.PageData {

      var total: Int? = null

      var items: List<app.graphql2.ItemData>? = null

      var pageInfo: app.graphql2.PageInfoWithPrevious? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            total = IntAdapter.fromJson(reader, customScalarAdapters)}
          1 -> {
            items = EntityEdgeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)}
          2 -> {
            pageInfo = PageInfoAdapter4.obj().fromJson(reader, customScalarAdapters)}
          else -> return app.graphql2.PageData(total!!, items, pageInfo!!)}}}

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql2.PageData) {
      // The count is written directly with JsonWriter.value rather than through IntAdapter.
      writer.name(UnityPlayerActivity.adjustValue("1A1F1900022208101C1A")).
        value(value.total)
      writer.name(UnityPlayerActivity.adjustValue("0B140A041D"))
      EntityEdgeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name(UnityPlayerActivity.adjustValue("1E110A04270F010A"))
      PageInfoAdapter4.obj().toJson(writer, customScalarAdapters, value.pageInfo)}
    const val SIZE_HINT: Int = 8}
