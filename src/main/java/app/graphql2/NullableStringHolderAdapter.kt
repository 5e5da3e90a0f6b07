/*
 * Converts a NamedValue to and from a JSON object holding one nullable string. fromJson scans
 * names with selectName and leaves name null when the key is missing or holds JSON null. toJson
 * always writes the key and emits null when name is null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

// Wrapper adapter for nullable string wrapper
object NullableStringHolderAdapter : Adapter<NamedValue> {
    private val FIELDS = listOf(UnityPlayerActivity.adjustValue("00110004"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedValue {
        var name: String? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! is used here, so a missing key yields NamedValue(name = null) instead of an
        // exception.
        return NamedValue(name = name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedValue) {
        writer.name(UnityPlayerActivity.adjustValue("00110004"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
