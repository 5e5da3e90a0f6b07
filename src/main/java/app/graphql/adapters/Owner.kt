package app.graphql.adapters

import app.graphql.PinotPageNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the pinotGamesSdkMenuPage union of the PinotGamesSdkMenuPage query: __typename, then, for a
 * PinotDefaultGamesSdkPage (the one member UnionFieldSelections selects), the page fragment.
 */
object Owner : Adapter<PinotPageNode> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotPageNode {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        checkNotNull(typename) { "__typename was not found" }
        val page = if (typename == "PinotDefaultGamesSdkPage") {
            reader.rewind()
            StringWithObjectAdapter2.fromJson(reader, customScalarAdapters)
        } else null
        return PinotPageNode(__typename = typename, pinotDefaultGamesSdkPage = page)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotPageNode) {
        val page = value.pinotDefaultGamesSdkPage
        if (page != null) {
            StringWithObjectAdapter2.toJson(writer, customScalarAdapters, page)
        } else {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
