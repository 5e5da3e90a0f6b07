/*
 * Writes the single field of a PresentOptionalInput as a nested object and skips the key entirely
 * when the field is Absent. Reading always throws the error built by ErrorFactory.create. The
 * nested content comes from OptionalListInputAdapter under the import alias NestedItemAdapter, the
 * same adapter OptionalFieldsInputAdapter2 uses for its sixth field.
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
import app.graphql.types.PresentOptionalInput
import com.unity3d.player.UnityPlayerActivity
// NestedItemAdapter was lost in the rewrite: the box-shot treatment's `base` is, as the play-game billboard's
// (OptionalPairInputAdapter), the entity treatment base input, which OptionalListInputAdapter writes (a guess from that twin).
import app.graphql.adapters2.OptionalListInputAdapter as NestedItemAdapter

object OptionalNestedObjectAdapter : Adapter<Any?> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any? {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any?
    ) {
        value as PresentOptionalInput
        if (value.value is com.apollographql.apollo3.api.Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C111E04"))
            // The if above guarantees the Present cast holds. obj() then wraps the alias's output
            // in braces, and nullable() writes a JSON null when the Present holds null.
            NestedItemAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.value as Optional.Present<app.graphql.types.OptionalWrapper02?>)
        }
    }
}
