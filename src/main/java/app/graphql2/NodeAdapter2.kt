/*
 * Converts a paging edge, PageEdge2, between JSON and its data class. An edge holds a required
 * string cursor and an optional node read through EntityAdapter2. fromJson collects the two fields
 * by their FIELD_NAMES positions, and writeTo emits them in the same order.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object NodeAdapter2 : Adapter<PageEdge2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEdge2 {
        var _cursor: String? = null
        var _node: PinotAppIconEntity? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks Apollo to buffer the node object before EntityAdapter2 reads it,
                // and nullable() lets a JSON null yield a null node.
                1 -> _node = EntityAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // cursor is forced with !!, so an edge without it throws a NullPointerException, while a
        // missing node stays null.
        return PageEdge2(
            cursor = _cursor!!,
            node = _node
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageEdge2
    ) = writeTo(writer, customScalarAdapters, value)

    fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageEdge2
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0D051F120113"))
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.cursor
        )
        writer.name(UnityPlayerActivity.adjustValue("001F0904"))
        EntityAdapter2.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.node
        )
    }

    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("0D051F120113"), "node")
}
