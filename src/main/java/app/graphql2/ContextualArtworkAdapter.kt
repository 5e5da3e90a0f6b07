package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads a PinotBoxShotEntityTreatment ([DualSectionData]): its unified entity and contextual artwork. */
object ContextualArtworkAdapter : Adapter<DualSectionData> {
    private val RESPONSE_NAMES = listOf("unifiedEntity", "contextualArtwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DualSectionData {
        var unifiedEntity: SearchItem? = null
        var contextualArtwork: ArtworkHolder4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unifiedEntity = ProviderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> contextualArtwork = NodeWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DualSectionData(leftSection = unifiedEntity, rightSection = contextualArtwork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DualSectionData) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DualSectionData) {
        writer.name("unifiedEntity")
        ProviderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.leftSection)
        writer.name("contextualArtwork")
        NodeWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rightSection)
    }
}
