/*
 * Reads and writes an IconText as a JSON object with two optional fields, an integer icon id and a
 * text string. fromJson collects whichever of the two listed names appear and returns them,
 * leaving null for any absent field. writeTo always writes both names, with a JSON null where the
 * data holds none.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object IntTextAdapter : Adapter<IconText> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconText {
        var _iconId: Int? = null
        var _text: String? = null
        while (true) {
            // The branch numbers are positions in FIELD_NAMES. Both fields use nullable adapters
            // and nothing is forced with !!, so an object with neither field still yields an
            // IconText with two nulls.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _iconId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return IconText(
            iconId = _iconId,
            text = _text
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IconText
    ) = writeTo(writer, customScalarAdapters, value)

    fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IconText
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0713020F2705"))
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.iconId
        )
        writer.name(UnityPlayerActivity.adjustValue("1A151515"))
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.text
        )
    }

    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("0713020F2705"), "text")
}
