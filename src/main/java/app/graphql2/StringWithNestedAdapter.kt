/*
 * Reads a TypedPageTrackingInfo in two passes over one JSON object. It first scans for the type
 * name, then rewinds and hands the whole object to IdentifierAdapter for the fragment part. toJson
 * writes the type name and then calls IdentifierAdapter.writeValue to add the fragment's fields to
 * the same object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

// Reads one String field, then reads the fragment fields from the same object.
object StringWithNestedAdapter : Adapter<TypedPageTrackingInfo> {
    private val fieldNames = listOf(adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedPageTrackingInfo {
        var typenameValue: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Fails with IllegalStateException when no type name was read. The message lambda is
        // evaluated only in that case.
        val typename = checkNotNull(typenameValue) { adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }

        // Without the rewind, IdentifierAdapter would start after the fields that the first pass
        // already consumed.
        reader.rewind()
        val identifierValue = IdentifierAdapter.fromJson(reader, customScalarAdapters)
        return TypedPageTrackingInfo(__typename = typename, pinotGamesSdkPageTrackingInfoFragment = identifierValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedPageTrackingInfo) {
        writer.name(adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        IdentifierAdapter.writeValue(writer, customScalarAdapters, value.pinotGamesSdkPageTrackingInfoFragment)
    }
}
