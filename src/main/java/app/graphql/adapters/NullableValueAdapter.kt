/*
 * Maps a JSON object with one optional string field to and from StringValue3. Reading and writing
 * both go through NullableStringAdapter, and a null value is allowed either way.
 */
package app.graphql.adapters

import app.graphql.StringValue3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableValueAdapter : Adapter<StringValue3> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("181101140B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringValue3 {
        var value: String? = null
        // The loop keeps reading until selectName returns anything but 0. A field that never
        // matches leaves value as null.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No check is made here, so an absent field and an explicit JSON null both give a
        // StringValue3 whose value is null.
        return StringValue3(
          value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringValue3) {
        writeValue(writer, customScalarAdapters, value)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringValue3) {
        // The name is written whether or not value.value is null, so the output always contains
        // the field, possibly as JSON null.
        writer.name(UnityPlayerActivity.adjustValue("181101140B"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
