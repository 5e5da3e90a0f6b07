/*
 * Serializes a NamedKindPair as two name/value pairs inside a JSON object that the caller has
 * already opened. It refuses to deserialize one: fromJson never returns a value.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.NamedKindPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ContainerPairAdapter : Adapter<NamedKindPair> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedKindPair {
        // ErrorFactory.create builds the error and it is thrown here, so reading this type from a
        // response always fails at this point.
        return throw ErrorFactory.create(
            reader,
            UnityPlayerActivity.adjustValue("1C150C050B13"),
            customScalarAdapters,
            UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"),
            "Input type used in output position"
        )
    }

    /**
     * No beginObject or endObject is written here, so the writer must already be inside an open
     * object. The two pairs are always emitted in the same order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedKindPair) {
        writer.name(UnityPlayerActivity.adjustValue("1D151915070F00"))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(UnityPlayerActivity.adjustValue("1D1302110B"))
        // The kind is written as its rawValue, the form the enum takes on the wire.
        writer.value(value.kind.rawValue)
    }
}
