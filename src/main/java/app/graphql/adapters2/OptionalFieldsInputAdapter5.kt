/*
 * Serializes an OptionalArgsInput as the name/value pairs of a GraphQL input object and refuses to
 * deserialize one. toJson checks optionalField1 through optionalField24 in a fixed order and
 * writes a field only when it is Optional.Present, so an Absent field leaves no key in the output.
 * Every key comes from UnityPlayerActivity.adjustValue. Each value is written by a field-specific
 * adapter wrapped in optional(), with nullable() or obj() added for some fields. fromJson reads
 * nothing and always throws what ErrorFactory.create builds.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalArgsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity

object OptionalFieldsInputAdapter5 : Adapter<OptionalArgsInput> {
    /**
     * Throws on every call, so this adapter can only write. The exception comes from
     * ErrorFactory.create, which receives the reader, customScalarAdapters, two
     * adjustValue-derived strings and a fixed message; this method itself never advances reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalArgsInput {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    /**
     * Writes name/value pairs only and never calls beginObject or endObject, so the caller must
     * have opened a JSON object on writer and must close it afterwards, as Apollo's obj() wrapper
     * does. Pairs follow the order of the checks below; for example, with only optionalField2 and
     * optionalField5 Present, exactly two pairs are written, field 2's first.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OptionalArgsInput,
    ) {
        // The is-check separates Present from Absent, and Optional.Present(null) also passes it.
        // In that case the NullableBooleanAdapter writes a JSON null under the key, which is not
        // the same as leaving the key out.
        if (value.optionalField1 is Optional.Present) {
            // The name must be written before its value, because JsonWriter pairs each value
            // inside an object with the most recent name.
            writer.name(UnityPlayerActivity.adjustValue("09020C180C0E1F"))
            // The cast only restates the check above for the compiler, and its type argument is
            // unchecked at runtime. optional() unwraps the Present before the Boolean adapter
            // writes its content.
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField1 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField2 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1D051D111C0414162601005C512C00030217"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField2 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField3 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1A1F0304"))
            // nullable() writes a Present(null) as JSON null instead of passing null on to
            // CustomScalarAdapter.
            CustomScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.optionalField3 as Optional.Present<app.graphql.types.ScalarWrapper?>)
        }
        if (value.optionalField4 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0811010D0C00040E211A020C150B061E"))
            // This adapter has no nullable() wrapper, unlike most fields here, so a Present
            // holding null reaches CustomScalarValueAdapter unchanged.
            CustomScalarValueAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField4 as Optional.Present<Any?>)
        }
        if (value.optionalField5 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C020C0F0A320E1F172C1F02121A"))
            ScalarValueAdapter4.nullable().optional().toJson(writer, customScalarAdapters, value.optionalField5 as Optional.Present<app.graphql.types.StringScalarValue?>)
        }
        if (value.optionalField6 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C020C0F0A310601351C111B081A18"))
            ScalarValueAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.optionalField6 as Optional.Present<app.graphql.types.ScalarEnumType?>)
        }
        if (value.optionalField7 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C020C0F0A2D08021D2F1C040600"))
            SecondStringScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.optionalField7 as Optional.Present<app.graphql.types.EnumTypeConstants02?>)
        }
        if (value.optionalField8 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0B1E0C0302042B0A1105320C050904240D170D1B1E"))
            // All Boolean fields use the same NullableBooleanAdapter.optional() chain, so only the
            // key differs between them.
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField8 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField9 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("081F1F020B26020B000B321F0000050E0B15"))
            ScalarWrapperAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.optionalField9 as Optional.Present<app.graphql.types.ActionType?>)
        }
        // optionalField9 and optionalField10 both hold ActionType but are written by different
        // adapters, ScalarWrapperAdapter and ScalarEnumAdapter, so changing one field's adapter
        // leaves the other unchanged.
        if (value.optionalField10 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("09020C0507040911"))
            ScalarEnumAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.optionalField10 as Optional.Present<app.graphql.types.ActionType?>)
        }
        if (value.optionalField11 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C1F1915010C250416091521081804290A05"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField11 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField12 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0A191E000C0D02271D1A04020C2C0003021722191B04"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField12 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField13 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0B1E0C03020426131B0836021303001331171D04"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField13 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField14 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("051909122C13060B163C150C0D07060908170004"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField14 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField15 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1A0618082D00170410071C041517"))
            // obj() makes this value a nested JSON object: it opens an object, lets
            // InputOnlyAdapterFour write its own pairs inside, and then closes it.
            InputOnlyAdapterFour.obj().optional().toJson(writer, customScalarAdapters, value.optionalField15 as Optional.Present<Any?>)
        }
        if (value.optionalField16 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1E0208070B13290A1C39150F11280E152A000717040F0F0D14"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField16 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField17 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C1109060B35021D06"))
            CustomScalarValueAdapter3.nullable().optional().toJson(writer, customScalarAdapters, value.optionalField17 as Optional.Present<app.graphql.types.CustomScalarValue3?>)
        }
        if (value.optionalField18 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1C1F180F0A0403261D1C1E08131D"))
            WrappedScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.optionalField18 as Optional.Present<app.graphql.types.WrappedScalar?>)
        }
        if (value.optionalField19 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C1F15001C15210A000D15380F0C13060B160B14"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField19 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField20 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0713020F2705020B06071604041C"))
            ScalarWrapperAdapter2.nullable().optional().toJson(writer, customScalarAdapters, value.optionalField20 as Optional.Present<app.graphql.types.ScalarWrapper2?>)
        }
        if (value.optionalField21 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1E151F0701130A2B171933020F1A0409113106150E0A"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField21 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField22 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0A191E000C0D02271D1A04020C2C00030217271E19041C0004111B1815391307170E04"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField22 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField23 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0A191E000C0D0235171C03020F0F0D0E1F131A19020F"))
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.optionalField23 as Optional.Present<kotlin.Boolean?>)
        }
        if (value.optionalField24 is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0714080F1A08010C171C"))
            // This is the last pair written. As with optionalField4, there is no nullable()
            // wrapper, so null handling is left to CustomScalarAdapter2.
            CustomScalarAdapter2.optional().toJson(writer, customScalarAdapters, value.optionalField24 as Optional.Present<Any?>)
        }
    }
}
