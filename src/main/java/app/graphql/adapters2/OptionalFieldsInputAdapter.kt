/*
 * Serializes a QueryVariables into JSON fields and refuses to deserialize one. toJson checks eight
 * Optional properties in a fixed order. For each one that is Optional.Present, it writes a field
 * name from UnityPlayerActivity.adjustValue and then the wrapped value through an optional,
 * nullable Int or String adapter. Absent properties produce no field. Only names and values are
 * written, so the caller opens and closes the enclosing object.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.QueryVariables
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalFieldsInputAdapter : Adapter<QueryVariables> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryVariables {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    /**
     * Only Optional.Absent drops a field. Present(null) still writes the name followed by JSON
     * null, because the wrapped adapter is nullable. Example: argOne = Present(5) and all others
     * Absent gives exactly one field, with value 5.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryVariables) {
        if (value.argOne is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0315000E1C182E0B3F2C"))
            // optional() unwraps the Present before delegating to the nullable Int adapter, which
            // is why argOne is passed still wrapped.
            NullableIntAdapter.optional()
                .toJson(writer, customScalarAdapters, value.argOne)
        }
        if (value.argTwo is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0311031408000411071C151F"))
            NullableStringAdapter.optional()
                .toJson(writer, customScalarAdapters, value.argTwo)
        }
        if (value.argThree is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("031F0904022F060817"))
            NullableStringAdapter.optional()
                .toJson(writer, customScalarAdapters, value.argThree)
        }
        // argFour is the only field besides argOne that goes through the Int adapter; the other
        // six go through the String adapter.
        if (value.argFour is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("01032C1107"))
            NullableIntAdapter.optional()
                .toJson(writer, customScalarAdapters, value.argFour)
        }
        if (value.argFive is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0D1804111D0413"))
            NullableStringAdapter.optional()
                .toJson(writer, customScalarAdapters, value.argFive)
        }
        if (value.argSix is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0D1804111D04132D131C141A001C04"))
            NullableStringAdapter.optional()
                .toJson(writer, customScalarAdapters, value.argSix)
        }
        if (value.argSeven is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("081F1F0C280004111D1C"))
            NullableStringAdapter.optional()
                .toJson(writer, customScalarAdapters, value.argSeven)
        }
        if (value.argEight is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("000209112A04110C110B3D02050B0D"))
            NullableStringAdapter.optional()
                .toJson(writer, customScalarAdapters, value.argEight)
        }
    }
}
