/*
 * Writes an input object with two required string fields and one optional string field, and
 * refuses to read it back. The two required fields are written on every call. The third appears
 * only when it is Optional.Present, so Absent drops its key while Present(null) writes a JSON
 * null.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.optional
import app.graphql.adapters.ErrorFactory
import app.graphql.types.NamedOptionalInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PayloadAdapter : Adapter<NamedOptionalInput> {
    /**
     * Throws the error from ErrorFactory.create on every call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedOptionalInput {
        val message = UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")
        val unsupported = UnityPlayerActivity.adjustValue("1C150C050B13")
        throw ErrorFactory.create(
            reader, unsupported, customScalarAdapters, message, "Input type used in output position"
        )
    }
    /**
     * Emits fields in the fixed order first, second, third without opening an object, so it must
     * run inside one the caller has begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedOptionalInput) {
        writer.name(UnityPlayerActivity.adjustValue("1B030813220E000C1C2714"))
        StringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(UnityPlayerActivity.adjustValue("1E111E12190E1501"))
        StringAdapter.toJson(writer, customScalarAdapters, value.second)
        if (value.third is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0D1F180F1A131E261D0A15"))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.third as Optional.Present<String?>)
        }
    }
}
