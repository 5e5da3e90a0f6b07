package app.graphql.adapters

import app.graphql.OptionalText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalStringAdapter : Adapter<OptionalText> {
    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("1D1503050B132E01"))
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OptionalText {
        var text: String? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return OptionalText(text = text)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OptionalText) {
        writer.name(UnityPlayerActivity.adjustValue("1D1503050B132E01"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }


    const val VERSION = 8
}
