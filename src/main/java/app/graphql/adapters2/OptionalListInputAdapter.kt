package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalWrapper02
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * Writes the value property of an OptionalWrapper02 as a single JSON field when it is
 * Optional.Present and writes nothing when it is Absent. fromJson always throws.
 */
object OptionalListInputAdapter : Adapter<OptionalWrapper02> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalWrapper02 {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalWrapper02) {
        if (value.value is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0D1103290F0F0309172B1E19081A182C0C1C0A03"))
            // optional() unwraps the Present, and nullable() emits JSON null for a null list.
            // list() writes an array, passing each element to StringScalarValueAdapter. Example:
            // Present(listOf(a, b)) gives a two-element array, Present(emptyList()) gives [], and
            // Present(null) gives null.
            StringScalarValueAdapter.list().nullable().optional()
                .toJson(writer, customScalarAdapters, value.value as Optional.Present<List<Any?>?>)
        }
    }
}
