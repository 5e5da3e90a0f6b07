/*
 * Serializes a FourOptionalInput field by field and rejects decoding it. fromJson throws the
 * shared ErrorFactory error. toJson checks the four Optional properties in the order first,
 * second, third, fourth. It writes a name and value only for those that are Optional.Present. When
 * every field is Absent, nothing is written, and the enclosing object stays empty.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.FourOptionalInput
import app.graphql.types.PlayerSelectionSet
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity

/**
 * Input type with fields: used in output position.
 */
object OptionalFieldsAdapter2 : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        throw ErrorFactory.create(
            reader,
            UnityPlayerActivity.adjustValue("1C150C050B13"),
            customScalarAdapters,
            UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"),
            "Input type used in output position",
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val input = value as FourOptionalInput

        // A Present holding null still writes the name and a JSON null. Only Absent leaves the
        // field out.
        if (input.first is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0F001D370B13140C1D00"))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, input.first as Optional.Present<String?>)
        }

        if (input.second is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0F001D370B13140C1D002319001A04"))
            // Unlike the other three fields, this one holds a PlayerSelectionSet and is written
            // through StringScalarAdapter. That adapter is made nullable and then optional, so it
            // unwraps the Present box and writes null for a null inside it.
            StringScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, input.second as Optional.Present<PlayerSelectionSet?>)
        }

        if (input.third is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("01033B041C120E0A1C"))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, input.third as Optional.Present<String?>)
        }

        if (input.fourth is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1D1406370B13140C1D00"))
            // The order of these blocks sets the order of the names in the written object.
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, input.fourth as Optional.Present<String?>)
        }
    }
}
