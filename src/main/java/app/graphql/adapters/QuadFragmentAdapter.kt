/*
 * Decodes a polymorphic result into UpiSetHandle, which holds up to four fragments picked by the
 * type name. fromJson reads the type name first. Then, for each of four type sets, it rewinds the
 * reader and, if the name belongs to the set, hands the whole object to that set's adapter. toJson
 * writes the type name and then the fields of every non-null fragment into the object the caller
 * opened.
 */
package app.graphql.adapters

import app.graphql.AlertContainer
import app.graphql.AlertWrapper
import app.graphql.UpiSetHandle
import app.graphql.HandleWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object QuadFragmentAdapter : Adapter<UpiSetHandle> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiSetHandle {
        var description: AlertContainer? = null
        var description2: AlertWrapper? = null
        var description3: AlertWrapper? = null
        var description4: HandleWrapper? = null
        var __typename: String? = null

        // Only the type name, at index 0, is read here. The loop ends on any other selectName
        // result, leaving the rest for the fragment adapters.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val RESPONSE_CONDITION_0 = UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        // Throws IllegalStateException with RESPONSE_CONDITION_0 if the type name was missing,
        // since all four tests need it.
        check(__typename != null) {
            RESPONSE_CONDITION_0
        }
        // Each test rewinds first because the previous adapter read through the object's fields.
        reader.rewind()
        // The tests don't exclude one another. A name in no set leaves all four fields null, and a
        // name in two sets fills both.
        if (possibleTypes(UnityPlayerActivity.adjustValue("3B2024320B152F041C0A1C08321B020400011D")).evaluate(customScalarAdapters.variables(), __typename)) {
            description4 = OptionalWrapperAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        if (possibleTypes(UnityPlayerActivity.adjustValue("3B2024290F0F030917381101080A00130C1D00351F130113")).evaluate(customScalarAdapters.variables(), __typename)) {
            description3 = AlertInfoAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        if (possibleTypes(UnityPlayerActivity.adjustValue("3B2024290F0F030917231F09041C00130C1D00351F130113")).evaluate(customScalarAdapters.variables(), __typename)) {
            // the moderation error's own adapter was lost: it selects what the validation error does (__typename, alert)
            description2 = AlertInfoAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        if (possibleTypes(UnityPlayerActivity.adjustValue("3B2024290F0F0309173B1E0C170F080B0410021528131C0E15")).evaluate(customScalarAdapters.variables(), __typename)) {
            description = TextAndAlertAdapter.fromJson(reader, customScalarAdapters)
        }

        // description4 goes to the success field and description to the unavailable-error field;
        // the numbering of the locals does not follow the field order.
        return UpiSetHandle(
            __typename = __typename,
            onUPISetHandleSuccess = description4,
            onUPIHandleValidationError = description3,
            onUPIHandleModerationError = description2,
            onUPIHandleUnavailableError = description
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiSetHandle) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.onUPISetHandleSuccess?.let { OptionalWrapperAdapter.toJson(writer, customScalarAdapters, it) }
        value.onUPIHandleValidationError?.let { AlertInfoAdapter.toJson(writer, customScalarAdapters, it) }
        value.onUPIHandleModerationError?.let { AlertInfoAdapter.toJson(writer, customScalarAdapters, it) }
        value.onUPIHandleUnavailableError?.let { TextAndAlertAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
