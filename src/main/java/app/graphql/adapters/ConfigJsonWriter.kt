package app.graphql.adapters

import app.graphql.ProfileQuery3
import app.graphql.adapters2.ObjectOptionalFieldsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Writes the variables of PinotSectionEdgeById ([ProfileQuery3]), as its toString names them: ten columns, the
 * entities' cursor, no section version, the section edge's id and the artwork parameters of box art and app icons.
 */
object ConfigJsonWriter {
    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery3) {
        writer.name("cols")
        IntAdapter.toJson(writer, customScalarAdapters, 10)
        writer.name("entityCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
        writer.name("sectionVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, null)
        writer.name("sectionEdgeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("imageParamsForBoxart")
        ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
        writer.name("imageParamsForAppIcon")
        ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.paging)
    }
}
