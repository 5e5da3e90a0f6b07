/*
 * Maps LocalizedCause to and from JSON: a required cause value and an optional nested
 * localizedString object. fromJson loops over the fields in any order and converts the raw cause
 * through ScalarReader and EnumTypeHolderBG.safeValueOf before building the result. toJson writes
 * the cause via safeValue() and the nested object through NullableTextHolderAdapter.
 */
package app.graphql.adapters

import app.graphql.LocalizedCause
import app.graphql.ValueWrapperC
import app.graphql.types.EnumTypeHolderBG
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/**
 * ApolloResponseAdapters for localized string mapping.
 */
public object LocalizedStringAdapter : Adapter<LocalizedCause> {
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0D1118120B"), 
        "localizedString")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LocalizedCause {
        var cause: EnumTypeHolderBG? = null

        var localizedString: ValueWrapperC? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The value returned by ScalarReader.read goes to safeValueOf to produce the enum
                // holder. The two extra string arguments are passed through as they stand.
                0 ->
                    cause =
                        ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"),
                            customScalarAdapters,
                            UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")).let { EnumTypeHolderBG.safeValueOf(it) }

                // nullable() turns a JSON null into null, and obj() handles the braces of the
                // nested object around NullableTextHolderAdapter.
                1 -> localizedString =
                    NullableTextHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // cause must be present: if the field is absent, the !! throws NullPointerException.
        return LocalizedCause(cause =
            cause!!, localizedString = localizedString)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: LocalizedCause,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0D1118120B"))
        val cause = value.cause
        // Writes cause as a plain JSON value taken from safeValue(). Unlike the read path, which
        // hands customScalarAdapters to ScalarReader, this does not use customScalarAdapters.
        writer.value(cause.safeValue())

        writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00163D041F080006"))
        NullableTextHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }

    public const val VERSION: Int = 8
}
