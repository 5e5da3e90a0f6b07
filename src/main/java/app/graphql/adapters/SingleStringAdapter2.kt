/*
 * Reads and writes LimitsValue, an object holding one required string. A missing or null value
 * makes fromJson fail.
 */
package app.graphql.adapters

import app.graphql.LimitsValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * SingleStringAdapter2 - Adapter for single string field wrapper
 * 
 * This adapter reads and writes an object with one non-nullable string field.
 */
object SingleStringAdapter2 : Adapter<LimitsValue> {
    /**
     * The single listed key, so fromJson's only branch is index 0, and other keys are skipped.
     */
    private val nameKeys = listOf(
        UnityPlayerActivity.adjustValue("1A1F060400")
    )
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitsValue {
        var value: String? = null
        while (true) {
            when (reader.selectName(nameKeys)) {
                // StringAdapter does not accept a JSON null, so a null value fails here rather
                // than at the !! below.
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // An object without the key throws NullPointerException here.
        return LimitsValue(
            value = value!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LimitsValue) {
        // Same adjustValue argument as the read key, so the written name matches what fromJson
        // expects.
        writer.name(UnityPlayerActivity.adjustValue("1A1F060400"))
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
