/*
 * Maps a JSON object with one optional string field to and from DescriptionWrapper, reading and
 * writing the field with NullableStringAdapter.
 */
package app.graphql.adapters

import app.graphql.DescriptionWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalTextAdapter : Adapter<DescriptionWrapper> {
    /**
     * The string passed to adjustValue is the same one NullableTextAdapter uses, so both adapters
     * target the same field but fill different types.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DescriptionWrapper {
        var text: String? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // text stays null if the field is JSON null or never selected, and no error is
                // raised in either case.
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DescriptionWrapper(
          text = text
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DescriptionWrapper) {
        writeValue(writer, customScalarAdapters, value)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DescriptionWrapper) {
        // The field name is always emitted, so a null text is written as JSON null.
        writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
