package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** A multi-headline treatment's `banner { artwork { key url } }` (ArtworkHolder3, its artwork read by UrlAdapter), read by ItemAdapter2. */
object ContainerAdapter2 : Adapter<ArtworkHolder3> {
    private val fieldNames = listOf("artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkHolder3 {
        var artwork: KeyUrl? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> artwork = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return ArtworkHolder3(artwork)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkHolder3) {
        writer.name("artwork")
        UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
}
