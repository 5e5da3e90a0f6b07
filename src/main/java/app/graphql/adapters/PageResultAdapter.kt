/*
 * Converts between JSON and PrivacyUpdateResult, choosing success or error fragments from the
 * object's type name. fromJson scans for the type name, rewinds, and checks two type sets. For
 * each set containing the name, it passes the whole object to StringValueAdapter2 or
 * NullableStringHolderAdapter. toJson writes the type name and then each present fragment with the
 * same adapters.
 */
package app.graphql.adapters

import app.graphql.PrivacyUpdateResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

internal class PageResultAdapter private constructor() : Adapter<PrivacyUpdateResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyUpdateResult {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Parsing cannot continue without a type name, so an IllegalStateException is raised here.
        if (__typename == null) {
            throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005"))
        }
        // Each fragment is read again from the start of the object
        reader.rewind()
        // onSettingUpdateResult fills onNGPPlayerPrivacy_UpdatePrivacySettingSuccess. It is
        // non-null only when the type name is in this set, evaluated with the operation variables.
        val onSettingUpdateResult = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A271E140C150B31150C040F1314320B15130C1C092318020D041416")).evaluate(customScalarAdapters.variables(), __typename))
            app.graphql.adapters.StringValueAdapter2.fromJson(reader, customScalarAdapters)
        else
            null
        reader.rewind()
        // onToSUpdateResult fills onNGPPlayerPrivacy_UpdatePrivacySettingError and is read by
        // NullableStringHolderAdapter from the start of the object again. If the type name is in
        // neither set, both fields are null.
        val onToSUpdateResult = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A271E140C150B31150C040F1314320B15130C1C09351F130113")).evaluate(customScalarAdapters.variables(), __typename))
            app.graphql.adapters.NullableStringHolderAdapter.fromJson(reader, customScalarAdapters)
        else
            null
        return PrivacyUpdateResult(
                __typename = __typename,
                onNGPPlayerPrivacy_UpdatePrivacySettingSuccess = onSettingUpdateResult,
                onNGPPlayerPrivacy_UpdatePrivacySettingError = onToSUpdateResult
        )
    }

    /**
     * The caller must already have an object open. The success fragment is written before the
     * error fragment, and absent fragments add nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacyUpdateResult) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onNGPPlayerPrivacy_UpdatePrivacySettingSuccess != null) {
            app.graphql.adapters.StringValueAdapter2.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_UpdatePrivacySettingSuccess)
        }
        if (value.onNGPPlayerPrivacy_UpdatePrivacySettingError != null) {
            app.graphql.adapters.NullableStringHolderAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_UpdatePrivacySettingError)
        }
    }

    companion object {
        val instance: PageResultAdapter = PageResultAdapter()

        private val RESPONSE_NAMES: List<String> = listOf(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
        )
    }
}
