package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

/** Reads a game's subGame ([LinkPreview]). The field name is the one its reader uses (the selection was lost). */
object TitleSubtitleAdapter : Adapter<LinkPreview> {
    private val RESPONSE_NAMES = listOf("universalLinkUri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkPreview {
        var universalLinkUri: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> universalLinkUri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LinkPreview(universalLinkUri = universalLinkUri)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkPreview) {
        writer.name("universalLinkUri")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalLinkUri)
    }
}
