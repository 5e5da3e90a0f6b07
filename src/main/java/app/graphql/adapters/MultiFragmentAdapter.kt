/*
 * Turns one JSON object of a polymorphic result into PreferredLanguageResult2 and back. fromJson
 * first reads the type name. Then, for each of three type sets, it rewinds the reader and, if the
 * name is in that set, lets that set's adapter read the same object into its own field. toJson
 * writes the type name, then the fields of every non-null fragment, into one object.
 */
package app.graphql.adapters

import app.graphql.Description5
import app.graphql.DescriptionHolder2
import app.graphql.LanguageSetting
import app.graphql.PreferredLanguageResult2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object MultiFragmentAdapter : Adapter<PreferredLanguageResult2> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLanguageResult2 {
        var description: Description5? = null
        var description2: DescriptionHolder2? = null
        var languageSetting: LanguageSetting? = null
        var __typename: String? = null

        // Only index 0, the type name, is read here. Any other selectName result ends the loop, so
        // the remaining fields are left for the fragment adapters.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val RESPONSE_CONDITION_0 = UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        // Throws IllegalStateException with RESPONSE_CONDITION_0 when no type name was read, since
        // every type test below depends on it.
        check(__typename != null) {
            RESPONSE_CONDITION_0
        }
        // Each test rewinds first because the previous adapter consumed the object's fields.
        reader.rewind()
        // The tests are independent. A name in no set leaves all three fields null, and a name in
        // several sets fills each matching field.
        if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E000031230C170B311500140B021F040A2D060B151B110A043D140406171D03")).evaluate(customScalarAdapters.variables(), __typename)) {
            languageSetting = StringValueAdapter4.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0408041517170A3C0C0F0914060217271E1B0002080320001C1F1F")).evaluate(customScalarAdapters.variables(), __typename)) {
            description2 = TextValueAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E000031230C170B311500140B021F040A2D060B151B110A042B13150A00")).evaluate(customScalarAdapters.variables(), __typename)) {
            description = StringValueAdapter3.fromJson(reader, customScalarAdapters)
        }

        return PreferredLanguageResult2(
            __typename = __typename,
            savePreferredLanguageSuccess = languageSetting,
            preferredLanguageInvalidError = description2,
            savePreferredLanguageError = description
        )
    }

    /**
     * Writes into an object the caller has already opened; no beginObject or endObject is called
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreferredLanguageResult2) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.savePreferredLanguageSuccess?.let { StringValueAdapter4.toJson(writer, customScalarAdapters, it) }
        value.preferredLanguageInvalidError?.let { TextValueAdapter.toJson(writer, customScalarAdapters, it) }
        value.savePreferredLanguageError?.let { StringValueAdapter3.toJson(writer, customScalarAdapters, it) }
    }
}
