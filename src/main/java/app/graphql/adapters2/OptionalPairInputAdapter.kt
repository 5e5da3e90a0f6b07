/*
 * Serializes a PresentOptionalPair as up to two name/value pairs, each holding a nested JSON
 * object, and throws instead of reading one. firstArg is written through OptionalListInputAdapter
 * and secondArg through the adapter imported as OptionalFieldsInputAdapter3. An Absent argument
 * writes nothing.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.PresentOptionalPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity
// The buttons' capabilities input adapter was lost in the rewrite: it stands for an input type written like the
// treatments' (InputOutputStubAdapter1 and its twins: input only, writing fails), so it is that adapter.
import app.graphql.adapters2.InputOutputStubAdapter1 as OptionalFieldsInputAdapter3

object OptionalPairInputAdapter : Adapter<PresentOptionalPair> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresentOptionalPair {
        // Always throws the error built by ErrorFactory.create, because this type has no read
        // path.
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PresentOptionalPair,
    ) {
        // Keys appear firstArg first, then secondArg. When both are Absent, no pair is written and
        // the caller's enclosing object stays empty.
        if (value.firstArg is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C111E04"))
            // The chain works from outside in: optional() unwraps the Present, nullable() writes
            // JSON null for null content, and obj() wraps any other value in
            // beginObject/endObject.
            OptionalListInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.firstArg as Optional.Present<app.graphql.types.OptionalWrapper02?>)
        }
        if (value.secondArg is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0D111D000C080B0C0607151E231723121106011E"))
            OptionalFieldsInputAdapter3.obj().nullable().optional().toJson(writer, customScalarAdapters, value.secondArg as Optional.Present<Any?>)
        }
    }
}
