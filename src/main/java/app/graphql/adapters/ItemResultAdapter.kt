/*
 * Converts between JSON and ProfileSwitchResult, selecting success or failure fragments by the
 * object's type name. fromJson reads the type name, rewinds the reader, and checks two type sets.
 * For each set that contains the name, it passes the whole object to AuthPayloadAdapter or
 * LocalizedContentAdapter. toJson emits the type name and then whichever fragments are non-null,
 * using the same two adapters.
 */
package app.graphql.adapters

import app.graphql.ProfileSwitchResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

internal class ItemResultAdapter private constructor() : Adapter<ProfileSwitchResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchResult {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type name throws IllegalStateException, since both type-set checks below
        // depend on it.
        if (__typename == null) {
            throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005"))
        }
        // Each fragment is read again from the start of the object
        reader.rewind()
        // onSignUpSuccess is stored as onNGPProfileSwitchSuccess in the result. When the name is
        // outside this set, the field is null and AuthPayloadAdapter never runs.
        val onSignUpSuccess = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311C0E010C1E0B231A081A020F36070D1308121D")).evaluate(customScalarAdapters.variables(), __typename))
            app.graphql.adapters.AuthPayloadAdapter.fromJson(reader, customScalarAdapters)
        else
            null
        reader.rewind()
        // The failure branch follows the same pattern: onGuestLoginError becomes
        // onNGPProfileSwitchFailure, parsed by LocalizedContentAdapter from the rewound object.
        val onGuestLoginError = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311C0E010C1E0B231A081A020F2313071C18130B")).evaluate(customScalarAdapters.variables(), __typename))
            app.graphql.adapters.LocalizedContentAdapter.fromJson(reader, customScalarAdapters)
        else
            null
        return ProfileSwitchResult(
                __typename = __typename,
                onNGPProfileSwitchSuccess = onSignUpSuccess,
                onNGPProfileSwitchFailure = onGuestLoginError
        )
    }

    /**
     * No object is opened or closed here, so the caller must wrap this call. The success fragment
     * is written before the failure one, and null fragments add nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchResult) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onNGPProfileSwitchSuccess != null) {
            app.graphql.adapters.AuthPayloadAdapter.toJson(writer, customScalarAdapters, value.onNGPProfileSwitchSuccess)
        }
        if (value.onNGPProfileSwitchFailure != null) {
            app.graphql.adapters.LocalizedContentAdapter.toJson(writer, customScalarAdapters, value.onNGPProfileSwitchFailure)
        }
    }

    companion object {
        val instance: ItemResultAdapter = ItemResultAdapter()

        private val RESPONSE_NAMES: List<String> = listOf(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
        )
    }
}
