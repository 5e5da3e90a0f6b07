/*
 * Maps one nullable string key to and from BlockedId. fromJson loops over the object's keys and
 * keeps only the one listed in RESPONSE_NAMES, and toJson writes that key back even when its value
 * is null.
 */
package app.graphql.adapters

import app.graphql.BlockedId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalStringFieldAdapter : Adapter<BlockedId> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0C1C02020504032C16"))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BlockedId {
        var blockedId: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing key leaves blockedId null instead of failing, because nothing after
                // the loop checks it.
                0 -> blockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return BlockedId(
            blockedId = blockedId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: BlockedId,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0C1C02020504032C16"))
        // Writing null through NullableStringAdapter emits a JSON null, so the key is always
        // present in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.blockedId)
    }
}
