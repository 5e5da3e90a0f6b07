/*
 * Writes an OptionalQuintet as a JSON input object of up to five fields, and rejects any attempt
 * to read one from a response. Each field is checked in turn and is written, name first and then
 * value, only if it is Optional.Present. Output order therefore follows the order of the checks,
 * and absent fields are omitted. The first field nests an object through InputTypeAdapter, and the
 * rest use Apollo's nullable Int and Boolean adapters.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalQuintet
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity

object OptionalFieldsInputAdapter4 : Adapter<OptionalQuintet> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalQuintet {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalQuintet) {
        // For example, with only firstArg and fourthArg present, the object gets exactly those two
        // keys in that order. A Present holding null writes an explicit null.
        if (value.firstArg is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0D111D000C080B0C0607151E231732020606071F03")); InputTypeAdapter.obj().nullable().optional().toJson(
                writer,
                customScalarAdapters,
                value.firstArg as Optional.Present<app.graphql.types.OptionalFiveInput?>
            )
        }

        if (value.secondArg is Optional.Present) {
            // secondArg and thirdArg both use NullableIntAdapter, so each writes a JSON number or
            // null.
            writer.name(UnityPlayerActivity.adjustValue("0311153501150609210B131908010F14")); NullableIntAdapter.optional().toJson(
                writer,
                customScalarAdapters,
                value.secondArg as Optional.Present<Int?>
            )
        }

        if (value.thirdArg is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("181908161E0E15112507141909270F250A0A1D1802151D")); NullableIntAdapter.optional().toJson(
                writer,
                customScalarAdapters,
                value.thirdArg as Optional.Present<Int?>
            )
        }

        if (value.fourthArg is Optional.Present) {
            // fourthArg and fifthArg both use NullableBooleanAdapter, writing true, false or null.
            writer.name(UnityPlayerActivity.adjustValue("0D1103321B11170A001A3602130D040337170802081206")); NullableBooleanAdapter.optional().toJson(
                writer,
                customScalarAdapters,
                value.fourthArg as Optional.Present<Boolean?>
            )
        }

        if (value.fifthArg is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0D1103290F0F0309173E1C0C18070F00261E010509260F0C0216")); NullableBooleanAdapter.optional().toJson(
                writer,
                customScalarAdapters,
                value.fifthArg as Optional.Present<Boolean?>
            )
        }
    }
}
