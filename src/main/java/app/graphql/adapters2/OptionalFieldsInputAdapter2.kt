/*
 * Writes the six fields of an OptionalSixFieldInput as name/value pairs into an object the caller
 * has already opened, and never calls beginObject or endObject itself. Each field is written only
 * when it is Optional.Present, so an Absent field leaves no key at all. Four fields go through
 * Apollo's NullableIntAdapter, the third through ValueHolderAdapter and the sixth through
 * OptionalListInputAdapter. Reading this type always throws.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalSixFieldInput
import com.unity3d.player.UnityPlayerActivity

object OptionalFieldsInputAdapter2 : Adapter<Any?> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any? {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any?
    ) {
        // The cast smart-casts value for the field checks below, and a value of any other type
        // fails here before any key is written.
        value as OptionalSixFieldInput
        if (value.firstOptional is com.apollographql.apollo3.api.Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1919091506"))
            // optional() unwraps the Present value. With firstOptional = Present(5) the output is
            // the adjusted name followed by 5, Present(null) gives the name followed by null, and
            // Absent is skipped by the if.
            com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.firstOptional)
        }
        if (value.secondOptional is com.apollographql.apollo3.api.Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("061504060615"))
            com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.secondOptional)
        }
        if (value.thirdOptional is com.apollographql.apollo3.api.Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0311190206321317131A150A18"))
            // nullable() writes Present(null) as JSON null and hands any other value straight to
            // ValueHolderAdapter, with no obj() wrapper around it.
            ValueHolderAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.thirdOptional)
        }
        if (value.fourthOptional is com.apollographql.apollo3.api.Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("19190915063706171B0F1E0E04"))
            com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.fourthOptional)
        }
        if (value.fifthOptional is com.apollographql.apollo3.api.Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("061504060615310400071103020B"))
            com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.fifthOptional)
        }
        if (value.sixthOptional is com.apollographql.apollo3.api.Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1D130C0D0B321317131A150A18"))
            OptionalListInputAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.sixthOptional)
        }
    }

}
