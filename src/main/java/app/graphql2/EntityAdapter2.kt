package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads an entity node ([PinotAppIconEntity], read by NodeAdapter2): __typename and, on a PinotAppIconEntityTreatment,
 * its fragment ([EntityTreatmentAdapter]). Lost in the rewrite; written.
 */
object EntityAdapter2 : Adapter<PinotAppIconEntity> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotAppIconEntity {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        checkNotNull(typename) { "__typename was not found" }
        var fragment: EntityFields? = null
        if (typename == "PinotAppIconEntityTreatment") {
            reader.rewind()
            fragment = EntityTreatmentAdapter.fromJson(reader, customScalarAdapters)
        }
        return PinotAppIconEntity(typename, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotAppIconEntity) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.pinotAppIconEntityTreatmentFragment?.let { EntityTreatmentAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
