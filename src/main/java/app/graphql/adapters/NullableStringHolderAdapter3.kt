/*
 * Maps SummaryText to and from a JSON object holding one nullable string, stored as description.
 * fromJson scans the object for that name, and toJson writes it back.
 */
package app.graphql.adapters

import app.graphql.SummaryText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** Adapter for nullable string summary */
object NullableStringHolderAdapter3 : Adapter<SummaryText> {
    /**
     * This is the only name, and index 0 maps to description.
     */
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryText {
        var text: String? = null
        loop@
        while (true) {
            when (reader.selectName(fieldNames)) {
                // NullableStringAdapter turns a JSON null into null rather than failing.
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing field gives a null description, with no error raised.
        return SummaryText(
            description = text,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SummaryText,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
        // A null description is written as JSON null, so the name is always present in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
