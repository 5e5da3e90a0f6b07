/*
 * Turns one GraphQL JSON object into an AcceptInvitationResult and back, choosing fragments by the
 * object's type name. fromJson first scans the object for the type name alone. It then rewinds the
 * reader and, for each of three type sets that contain that name, hands the whole object to that
 * fragment's adapter; a set that does not match leaves its field null. toJson writes the type name
 * and then lets each non-null fragment adapter write its fields after it. The constructor is
 * private, so callers go through the shared instance in the companion.
 */
package app.graphql.adapters

import app.graphql.AcceptInvitationResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

internal class DetailRecordAdapter private constructor() : Adapter<AcceptInvitationResult> {
    /**
     * The loop looks only for the single key in RESPONSE_NAMES: selectName yields 0 for it, and
     * any other result ends the scan. If the key is never matched, __typename stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptInvitationResult {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type name is fatal, because none of the fragments below can be chosen without
        // it. An IllegalStateException is thrown here instead of returning a half-built result.
        if (__typename == null) {
            throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005"))
        }
        // Each fragment is read again from the start of the object
        reader.rewind()
        // evaluate tests the parsed type name against the set given to possibleTypes, passing the
        // operation variables along. If the name is in this set, NullableValueAdapter2 parses the
        // object; otherwise onAcceptInvitationSuccess is null. Each of the three checks is made on
        // its own, so more than one field can be filled.
        val onAcceptInvitationSuccess = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D18041131200406171E04240F1808130406071F03321B020400011D")).evaluate(customScalarAdapters.variables(), __typename))
            app.graphql.adapters.NullableValueAdapter2.fromJson(reader, customScalarAdapters)
        else
            null
        reader.rewind()
        val onInvitationNotFoundError = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312809131B1A111908010F290A06281F180F0A2415171D1C")).evaluate(customScalarAdapters.variables(), __typename))
            app.graphql.adapters.TitleAdapter2.fromJson(reader, customScalarAdapters)
        else
            null
        reader.rewind()
        val onAcceptInvitationError = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D18041131200406171E04240F1808130406071F03241C130817")).evaluate(customScalarAdapters.variables(), __typename))
            app.graphql.adapters.NullableTextAdapter.fromJson(reader, customScalarAdapters)
        else
            null
        // The raw type name is kept beside the three fragment fields, and null fragments are
        // passed through as null.
        return AcceptInvitationResult(
                __typename = __typename,
                onAcceptInvitationSuccess = onAcceptInvitationSuccess,
                onInvitationNotFoundError = onInvitationNotFoundError,
                onAcceptInvitationError = onAcceptInvitationError
        )
    }

    /**
     * No object is opened or closed here, so the caller must already have one open. The type name
     * goes first, then fragment fields follow in the same object, in success, not-found, error
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptInvitationResult) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onAcceptInvitationSuccess != null) {
            app.graphql.adapters.NullableValueAdapter2.toJson(writer, customScalarAdapters, value.onAcceptInvitationSuccess)
        }
        if (value.onInvitationNotFoundError != null) {
            app.graphql.adapters.TitleAdapter2.toJson(writer, customScalarAdapters, value.onInvitationNotFoundError)
        }
        if (value.onAcceptInvitationError != null) {
            app.graphql.adapters.NullableTextAdapter.toJson(writer, customScalarAdapters, value.onAcceptInvitationError)
        }
    }

    companion object {
        /**
         * A single shared instance, since the adapter keeps no state between calls.
         */
        val instance: DetailRecordAdapter = DetailRecordAdapter()

        /**
         * Holds only the type name key, so index 0 is the only match that fromJson assigns.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
        )
    }
}
