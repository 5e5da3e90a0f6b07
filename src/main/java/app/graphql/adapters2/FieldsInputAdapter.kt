/*
 * Writes a FiveOptionalInput as a run of JSON names and values, and refuses to decode one.
 * fromJson always throws the ErrorFactory error for an input type used in output position. toJson
 * writes the required text field first. It then checks four Optional properties in a fixed order
 * and writes a name and value only for those that are Optional.Present. No beginObject or
 * endObject is called here, so the enclosing object must already be open.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.FiveOptionalInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity

/**
 * Input type with fields: used in output position.
 */
object FieldsInputAdapter : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        // This never returns: every attempt to decode this type ends in the error built from the
        // reader and adapters.
        throw ErrorFactory.create(
            reader,
            UnityPlayerActivity.adjustValue("1C150C050B13"),
            customScalarAdapters,
            UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"),
            "Input type used in output position",
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val input = value as FiveOptionalInput
        writer.name(UnityPlayerActivity.adjustValue("09110004260009011E0B"))
        // text goes through the non-null StringAdapter with no check, so this name appears in
        // every output.
        StringAdapter.toJson(writer, customScalarAdapters, input.text)

        // Testing for Present before writing the name leaves an Absent field out entirely. A
        // Present holding null still writes the name followed by a JSON null.
        if (input.firstOptional is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0911000420000A00"))
            // optional() wraps the nullable adapter so that it accepts the Present box and writes
            // what it holds.
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, input.firstOptional as Optional.Present<String?>)
        }

        if (input.secondOptional is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1C150C12010F"))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, input.secondOptional as Optional.Present<String?>)
        }

        if (input.thirdOptional is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0703240F0F1117171D1E0204001A0425001A0F06040E1C"))
            // The last two fields use NullableBooleanAdapter, so their values are written as true,
            // false or null.
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, input.thirdOptional as Optional.Present<Boolean?>)
        }

        if (input.fourthOptional is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0703240F0F1117171D1E0204001A0420041F0B380C0F0A0D02"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, input.fourthOptional as Optional.Present<Boolean?>)
        }
    }
}
