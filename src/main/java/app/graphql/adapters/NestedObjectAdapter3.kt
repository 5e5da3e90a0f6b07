package app.graphql.adapters

import app.graphql.NestedObject
import app.graphql.NestedObjectData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/** Adapter for nested object data */
object NestedObjectAdapter3 : Adapter<NestedObjectData> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedObjectData {
        var fnested: NestedObject? = null
        loop@
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> fnested = HandleResultCoroutine.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return NestedObjectData(
            nested = fnested,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NestedObjectData,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"))
        HandleResultCoroutine.obj(true).nullable()
           .toJson(writer, customScalarAdapters, value.nested)
    }
}
