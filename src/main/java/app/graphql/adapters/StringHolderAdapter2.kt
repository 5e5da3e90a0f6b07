package app.graphql.adapters

import app.graphql.StringHolderData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** Adapter for StringHolderData with String */
object StringHolderAdapter2 : Adapter<StringHolderData> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("03151E120F0602"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringHolderData {
        var text: String? = null
        loop@
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return StringHolderData(
            value = text!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StringHolderData,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("03151E120F0602"))
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
