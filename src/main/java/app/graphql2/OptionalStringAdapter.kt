/*
 * Converts ErrorReason to and from a JSON object with one optional string field. Both directions
 * read and write that field through NullableStringAdapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalStringAdapter : Adapter<ErrorReason> {
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1C150C12010F"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorReason {
        var __reason: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A JSON null and a missing field both leave __reason null, so an ErrorReason is
                // still built when the field is absent.
                0 -> __reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ErrorReason(__reason)
    }

    /**
     * Always writes the field name and then the value, so a null reason is written out as an
     * explicit null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorReason) {
        writer.name(UnityPlayerActivity.adjustValue("1C150C12010F"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
}
