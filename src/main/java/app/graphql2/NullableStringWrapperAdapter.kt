/*
 * Serializes ImpressionToken as a JSON object with one optional string field. Both reading and
 * writing delegate to NullableStringAdapter, which accepts JSON null. The caller opens and closes
 * the surrounding object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

// Wrapper adapter for nullable string fields
object NullableStringWrapperAdapter : Adapter<ImpressionToken> {
    /**
     * There is a single entry, so selectName returns 0 only for that key and the loop stops on
     * anything else.
     */
    private val FIELDS = listOf(UnityPlayerActivity.adjustValue("071D1D130B12140C1D0024020A0B0F"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImpressionToken {
        var impressionToken: String? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> impressionToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key and a JSON null both produce impressionToken = null, so a later toJson
        // writes an explicit null in either case.
        return ImpressionToken(impressionToken = impressionToken)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImpressionToken) {
        writer.name(UnityPlayerActivity.adjustValue("071D1D130B12140C1D0024020A0B0F"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.impressionToken)
    }
}
