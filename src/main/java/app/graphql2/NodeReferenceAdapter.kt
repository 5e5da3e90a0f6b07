/*
 * Maps LabeledItemData to and from JSON as two required strings and an optional nested object.
 * fromJson fills local variables as each listed name appears, then builds the result once no
 * listed name remains. toJson writes the three fields in list order. The nested object goes
 * through SectionAdapter with obj(true), the buffered variant, plus nullable() for a JSON null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

// Reads two String fields and a nullable, buffered "node" object.
object NodeReferenceAdapter : Adapter<LabeledItemData> {
    /**
     * Indices 0, 1 and 2 select the title, slug and node branches in fromJson.
     */
    private val fieldNames = listOf(adjustValue("0714"), adjustValue("0D051F120113"), "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabeledItemData {
        var titleValue: String? = null
        var slugValue: String? = null
        var nodeValue: PinotSection? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    titleValue = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    slugValue = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    // The node object is read with the same obj(true).nullable() wrapping that
                    // toJson uses to write it.
                    nodeValue = SectionAdapter
                        .obj(true)
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // If either string field never appeared, !! throws NullPointerException.
                    // details stays null when node is absent or is a JSON null.
                    return LabeledItemData(
                        title = titleValue!!,
                        slug = slugValue!!,
                        details = nodeValue
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabeledItemData) {
        writer.name(adjustValue("0714"))
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name(adjustValue("0D051F120113"))
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)

        // Written last, after title and slug, following the fieldNames order.
        writer.name(adjustValue("001F0904"))
        SectionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.details)
    }
}
