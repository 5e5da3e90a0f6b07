/*
 * Reads and writes a KeyUrlEntry as JSON through Apollo's Adapter interface, handling both fields
 * as nullable strings.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NamePairAdapter : Adapter<KeyUrlEntry> {
    const val adapterVersion: Int = 8
    private val selectNames = listOf(UnityPlayerActivity.adjustValue(""), "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyUrlEntry {
        var __key: String? = null
        var __url: String? = null
        while (true) {
            // selectName gives the index of the matched name in selectNames. Index 0 sets key and
            // 1 sets url. Any other result stops the loop and returns the entry, so a field never
            // seen stays null.
            when (reader.selectName(selectNames)) {
                0 -> __key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return KeyUrlEntry(__key, __url)
            }
        }
    }

    /**
     * Writes only the key and url name/value pairs, in that order; opening and closing the
     * enclosing JSON object is left to the caller.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyUrlEntry) {
        with(writer) {
            name(UnityPlayerActivity.adjustValue(""))
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
            name(UnityPlayerActivity.adjustValue(""))
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyUrlEntry) = writeValue(writer, customScalarAdapters, value)
}
