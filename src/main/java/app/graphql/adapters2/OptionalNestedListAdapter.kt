/*
 * Writes the one field of an OptionalInput2 as a nested object and omits the key when the field is
 * Absent, and reading always throws. It is the outer level of a chain: OptionalItemObjectAdapter
 * fills this object, and it in turn nests LargeInputAdapter. Each level opens its own object
 * through obj().
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalInput2
import com.unity3d.player.UnityPlayerActivity

object OptionalNestedListAdapter : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {

        value as OptionalInput2
        if (value.presentValue is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C111E04"))
            // OptionalItemObjectAdapter writes only a name/value pair, so the obj() here supplies
            // the braces around it. A Present(null) writes the key with null and never reaches
            // that adapter.
            OptionalItemObjectAdapter.obj().nullable().optional().toJson(
                writer,
                customScalarAdapters,
                value.presentValue as Optional.Present<Any?>
            )
        }
    }

}
