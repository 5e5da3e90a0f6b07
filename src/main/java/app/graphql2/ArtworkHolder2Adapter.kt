package app.graphql2

import app.graphql.ArtworkData
import app.graphql.adapters.SingleTextAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads a multi-headline treatment's banner ([ArtworkHolder2]): its artwork's url. */
object ArtworkHolder2Adapter : Adapter<ArtworkHolder2> {
    private val RESPONSE_NAMES = listOf("artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkHolder2 {
        var artwork: ArtworkData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> artwork = SingleTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ArtworkHolder2(artwork = artwork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkHolder2) {
        writer.name("artwork")
        SingleTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
}
