/*
 * Maps DescriptionHolder to and from a JSON object with a single optional string field. Reading
 * keeps the last matching value found. Writing always emits the field, as JSON null when
 * description is null.
 */
package app.graphql.adapters

import app.graphql.DescriptionHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * ApolloResponseAdapters for nullable name mapping.
 */
public object NullableNameAdapter : Adapter<DescriptionHolder> {
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DescriptionHolder {
        var description: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableStringAdapter accepts a JSON null as well as a string, so description
                // ends up null both when the field is null and when it is absent.
                0 -> description =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // No field is required, so an empty object still yields a DescriptionHolder whose
        // description is null.
        return DescriptionHolder(
            description
            = description,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DescriptionHolder,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    public const val VERSION: Int = 8
}
