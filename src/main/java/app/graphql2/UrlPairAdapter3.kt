/*
 * Converts KeyUrlPair2, a pair of optional strings key and url, to and from JSON. Both are parsed
 * with nullable adapters, so a missing or null field leaves that value null and never fails.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object UrlPairAdapter3 : Adapter<KeyUrlPair2> {
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyUrlPair2 {
        var key: String? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 fills key, and index 1, the plain name url, fills url.
                0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return KeyUrlPair2(
            key = key,
            url = url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: KeyUrlPair2
    ) {
        // Both names are written even when their values are null.
        writer.name(UnityPlayerActivity.adjustValue("051514"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name(UnityPlayerActivity.adjustValue("1B0201"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * The list order fixes the indexes that fromJson switches on.
     */
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("051514"),
        "url"
    )
}
