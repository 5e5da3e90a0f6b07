/*
 * Maps a JSON object with one optional string field to and from Description4, reading and writing
 * that field through NullableStringAdapter.
 */
package app.graphql.adapters

import app.graphql.Description4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableTextAdapter : Adapter<Description4> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description4 {
        var nullableDescription: String? = null
        // The loop ends at the first selectName result other than 0, and the result is built from
        // whatever was read by then.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // A JSON null gives null here. If the field never appears, the variable keeps its
                // initial null, so both cases produce a Description4 with a null
                // nullableDescription.
                0 -> nullableDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Description4(
          nullableDescription = nullableDescription
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description4) {
        writeValue(writer, customScalarAdapters, value)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description4) {
        // The name is written even when the value is null, so null comes out as an explicit JSON
        // null rather than a missing field.
        writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nullableDescription)
    }
}
