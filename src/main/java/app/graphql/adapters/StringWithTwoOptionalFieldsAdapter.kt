/*
 * Decodes a result whose shape depends on its type name. After reading that name, each of two
 * type-conditioned fragments is parsed only when possibleTypes(...).evaluate matches it, and the
 * reader is rewound before each attempt. Because the two conditions list different types, at most
 * one of onNGPAccess and onNGPAccessDeniedError is non-null, and both are null when the name
 * matches neither. toJson writes the type name and then whichever branch is set.
 */
package app.graphql.adapters

import app.graphql.NGPAccessResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object StringWithTwoOptionalFieldsAdapter : Adapter<NGPAccessResult> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NGPAccessResult {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        checkNotNull(__typename) { UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }
        // Each fragment reads the same object again, so the reader goes back to its start first.
        reader.rewind()
        // evaluate checks __typename against the listed type, using the operation's variables from
        // customScalarAdapters. A mismatch skips LimitsDataAdapter entirely and leaves the field
        // null.
        val onNGPAccess =
            if (possibleTypes(UnityPlayerActivity.adjustValue("20373D200D02021601")).evaluate(customScalarAdapters.variables(), `__typename`)) {
                LimitsDataAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        // This rewind matters when LimitsDataAdapter consumed the object. When that branch was
        // skipped, the reader is still at the start and rewinding leaves it there.
        reader.rewind()
        val onNGPAccessDeniedError =
            if (possibleTypes(UnityPlayerActivity.adjustValue("20373D200D020216012A1503080B052217000102")).evaluate(customScalarAdapters.variables(), `__typename`)) {
                LocalizedStringAdapter2.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        return NGPAccessResult(
            __typename = `__typename`,
            onNGPAccess = onNGPAccess,
            onNGPAccessDeniedError = onNGPAccessDeniedError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NGPAccessResult,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null branch writes nothing, so the output holds only the type name plus the fields of
        // whichever branch is set.
        value.onNGPAccess?.let { LimitsDataAdapter.toJson(writer, customScalarAdapters, it) }
        value.onNGPAccessDeniedError?.let { LocalizedStringAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
