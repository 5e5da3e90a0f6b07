package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads an entity edge ([ItemData]) of a PinotEntityConnection. */
object EntityEdgeAdapter : Adapter<ItemData> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemData {
        var node: EntityUiWrapper? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = TypedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ItemData(node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemData) {
        writer.name("node")
        TypedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
