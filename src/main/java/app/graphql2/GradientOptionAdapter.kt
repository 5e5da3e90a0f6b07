package app.graphql2

import app.graphql.types.GradientType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Reads an orientationMetadata entry ([GradientOption]). The field names were lost with the selection;
 * "orientation" and "showGradient" are taken from the fields its reader uses (a guess).
 */
object GradientOptionAdapter : Adapter<GradientOption> {
    private val RESPONSE_NAMES = listOf("orientation", "showGradient")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GradientOption {
        var orientation: GradientType? = null
        var showGradient: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> orientation = NullableStringAdapter.fromJson(reader, customScalarAdapters)?.let { GradientType.safeValueOf(it) }
                1 -> showGradient = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GradientOption(orientation = orientation, isShowGradient = showGradient!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GradientOption) {
        writer.name("orientation")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.orientation?.rawValue)
        writer.name("showGradient")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isShowGradient)
    }
}
