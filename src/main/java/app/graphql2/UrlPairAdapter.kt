/*
 * Reads and writes an Evidence value as JSON with the fields text and evidenceKey, both nullable
 * strings.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object UrlPairAdapter : Adapter<Evidence> {
    const val adapterVersion: Int = 8
    private val selectNames = listOf("text", "evidenceKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Evidence {
        var __text: String? = null
        var __evidenceKey: String? = null
        while (true) {
            // Each matched name sets one field. For input {"text":"a"}, the loop sets text to a,
            // and the next non-matching result returns Evidence("a", null).
            when (reader.selectName(selectNames)) {
                0 -> __text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __evidenceKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Evidence(__text, __evidenceKey)
            }
        }
    }

    /**
     * Emits text then evidenceKey as name/value pairs and writes no object braces, so the caller
     * must open and close the object.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Evidence) {
        with(writer) {
            name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
            name("evidenceKey")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.evidenceKey)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Evidence) = writeValue(writer, customScalarAdapters, value)
}
