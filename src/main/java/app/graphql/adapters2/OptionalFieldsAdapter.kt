/*
 * Serializes an input object of three optional fields to JSON for Apollo and refuses to read one
 * back. toJson writes a field's name and value only when the field is Optional.Present. An Absent
 * field therefore leaves no key at all, while Present(null) writes the key with a JSON null.
 * fromJson always throws, because this type only appears as input.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.optional
import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalInputTriple
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalFieldsAdapter : Adapter<OptionalInputTriple> {
    /**
     * Never returns; it throws whatever ErrorFactory.create builds from the reader and the two
     * messages.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalInputTriple {
        val message = UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")
        val unsupported = UnityPlayerActivity.adjustValue("1C150C050B13")
        throw ErrorFactory.create(
            reader, unsupported, customScalarAdapters, message, "Input type used in output position"
        )
    }
    /**
     * Writes only name/value pairs and no braces, so the caller must already have begun the
     * enclosing object; fields go out in the fixed order first, second, third.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalInputTriple) {
        if (value.firstArg is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("1A1F060400"))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.firstArg as Optional.Present<String?>)
        }
        if (value.secondArg is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0B021F0E1C"))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.secondArg as Optional.Present<String?>)
        }
        if (value.thirdArg is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0A051F001A08080B3F1D"))
            // The third field goes through the Int adapter, unlike the two String fields.
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.thirdArg as Optional.Present<Int?>)
        }
    }
}
