/*
 * Maps a JSON object to an UpiHandleResult and back, picking between two fragment shapes by the
 * object's type name. fromJson reads the type name and rewinds. It then asks
 * OptionalWrapperAdapter3 and NullableRefWrapperAdapter to parse the same object, but only when
 * the name falls in their type set. toJson writes the type name first, then each non-null fragment
 * through its adapter.
 */
package app.graphql.adapters

import app.graphql.UpiHandleResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

internal class EntryResultAdapter private constructor() : Adapter<UpiHandleResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiHandleResult {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither branch can be chosen without a type name, so parsing stops with an
        // IllegalStateException.
        if (__typename == null) {
            throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005"))
        }
        // Each fragment is read again from the start of the object
        reader.rewind()
        // If the type name is in this set, the whole object is parsed as the available branch;
        // otherwise the field stays null. The result is passed to the onUPIHandleAvailable
        // parameter.
        val onUpiHandleAvailable = if (possibleTypes(UnityPlayerActivity.adjustValue("3B2024290F0F0309172F060C080200050917")).evaluate(customScalarAdapters.variables(), __typename))
            app.graphql.adapters.OptionalWrapperAdapter3.fromJson(reader, customScalarAdapters)
        else
            null
        reader.rewind()
        // The reader was rewound just before, so this adapter also starts at the object's first
        // field. When the name matches neither set, both fragment fields end up null.
        val onUpiHandleUnavailableError = if (possibleTypes(UnityPlayerActivity.adjustValue("3B2024290F0F0309173B1E0C170F080B0410021528131C0E15")).evaluate(customScalarAdapters.variables(), __typename))
            app.graphql.adapters.NullableRefWrapperAdapter.fromJson(reader, customScalarAdapters)
        else
            null
        return UpiHandleResult(
                __typename = __typename,
                onUPIHandleAvailable = onUpiHandleAvailable,
                onUPIHandleUnavailableError = onUpiHandleUnavailableError
        )
    }

    /**
     * Fragments are written only when present, so a value with both fragments null serializes to
     * just the type name. The caller must supply the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiHandleResult) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onUPIHandleAvailable != null) {
            app.graphql.adapters.OptionalWrapperAdapter3.toJson(writer, customScalarAdapters, value.onUPIHandleAvailable)
        }
        if (value.onUPIHandleUnavailableError != null) {
            app.graphql.adapters.NullableRefWrapperAdapter.toJson(writer, customScalarAdapters, value.onUPIHandleUnavailableError)
        }
    }

    companion object {
        val instance: EntryResultAdapter = EntryResultAdapter()

        private val RESPONSE_NAMES: List<String> = listOf(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
        )
    }
}
