/*
 * Writes an OptionalWrapper as fields of an already open JSON object and rejects reading one.
 * toJson emits its single field only when optionalValue is Present. The nested value is handed to
 * TwoOptionalFieldsAdapter through Apollo's obj, nullable and optional wrappers.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity

object OptionalFieldAdapter : Adapter<OptionalWrapper> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OptionalWrapper {
        // fromJson always throws the ErrorFactory error, so this type can only flow from client to
        // server.
        return throw ErrorFactory.create(
            reader,
            UnityPlayerActivity.adjustValue("1C150C050B13"),
            customScalarAdapters,
            UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"),
            "Input type used in output position"
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OptionalWrapper
    ) {
        // An Absent value writes nothing, so the key is left out entirely rather than sent as
        // null. For example, Absent gives no key, while Present(null) gives the key with a JSON
        // null.
        if (value.optionalValue is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C111E04"))
            // The wrappers apply from the outside in: optional unwraps the Present, nullable
            // writes null for a null inner value, and obj writes a non-null value as a nested
            // object whose fields come from TwoOptionalFieldsAdapter. The cast relies on the
            // is-check above.
            TwoOptionalFieldsAdapter.obj().nullable().optional()
                .toJson(writer, customScalarAdapters, value.optionalValue as Optional.Present<Any?>)
        }
    }
}
