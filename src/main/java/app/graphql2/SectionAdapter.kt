package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a section edge's node ([PinotSection]): its __typename, then the PinotSectionData fragment
 * ([DetailAdapter]) from the same object again.
 */
object SectionAdapter : Adapter<PinotSection> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSection {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        checkNotNull(typename) { "__typename was not found" }
        reader.rewind()
        val sectionData = DetailAdapter.fromJson(reader, customScalarAdapters)
        return PinotSection(__typename = typename, pinotSectionData = sectionData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.pinotSectionData?.let { DetailAdapter.writeDetail(writer, customScalarAdapters, it) }
    }
}
