package app.graphql.adapters

import app.graphql.WrappedObject
import app.graphql.WrapperObjectData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/** Adapter for wrapper object */
object WrapperObjectAdapter : Adapter<WrapperObjectData> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrapperObjectData {
        var fwrapped: WrappedObject? = null
        loop@
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> fwrapped = ContentSummary.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return WrapperObjectData(
            wrapped = fwrapped,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WrapperObjectData,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"))
        ContentSummary.obj(true).nullable().toJson(writer, customScalarAdapters, value.wrapped)
    }
}
