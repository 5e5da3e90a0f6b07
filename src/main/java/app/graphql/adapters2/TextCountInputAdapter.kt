/*
 * Writes a ValueWithCountInput as three name/value pairs, in the order name, count, label, and
 * writes all three on every call. Any attempt to read one throws.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.ValueWithCountInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object TextCountInputAdapter : Adapter<ValueWithCountInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValueWithCountInput {
        // Never reads from reader; it always throws what ErrorFactory.create builds.
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValueWithCountInput,
    ) {
        // These fields are written unconditionally, unlike Optional ones. For example, name "a",
        // count 3 and label "b" produce three pairs with the values "a", 3 and "b", each under a
        // key from adjustValue.
        writer.name(UnityPlayerActivity.adjustValue("1D040C152A04010C1C0704040E002F060817"))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(UnityPlayerActivity.adjustValue("1D040C1538000B1017"))
        // IntAdapter writes count as a JSON number.
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name(UnityPlayerActivity.adjustValue("0714080C1E0E13001C1A3B0818"))
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
