/*
 * Reads and writes Description2, whose only field is an optional string. A JSON null and a missing
 * key both give null.
 */
package app.graphql.adapters

import app.graphql.Description2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableStringAdapter : Adapter<Description2> {
    /**
     * A single key, so selectName returns 0 for it and -1 once no listed key remains.
     */
    private val nameKeys = listOf(
        UnityPlayerActivity.adjustValue("0A151E021C0817111B011E")
    )
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description2 {
        var description: String? = null
        while (true) {
            when (reader.selectName(nameKeys)) {
                // The name is fully qualified because the plain name inside this object refers to
                // this object itself, not to Apollo's string adapter.
                0 -> description = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return Description2(
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description2) {
        // The key is always written, with JSON null when description is null.
        writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
