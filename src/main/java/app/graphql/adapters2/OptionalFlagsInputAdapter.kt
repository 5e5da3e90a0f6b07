package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalPair2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * Writes an OptionalPair2 as zero to two JSON fields and throws from fromJson. When present, first
 * is written as a nested object through TwoOptionalFieldsAdapter, and second is written as a
 * nullable Boolean. Absent properties are skipped.
 */
object OptionalFlagsInputAdapter : Adapter<OptionalPair2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalPair2 {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalPair2) {
        if (value.first is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0C111E04"))
            // Composed inside out. optional() unwraps the Present, nullable() writes JSON null for
            // Present(null), and obj() wraps the inner adapter's fields in their own begin and end
            // object. The cast fixes the type argument this composed adapter expects.
            TwoOptionalFieldsAdapter.obj().nullable().optional()
                .toJson(writer, customScalarAdapters, value.first as Optional.Present<Any?>)
        }
        if (value.second is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0D1103290F0F030917261909050B0F220B06070404041D"))
            // Present(true) writes true, and Present(null) writes null.
            NullableBooleanAdapter.optional()
                .toJson(writer, customScalarAdapters, value.second as Optional.Present<Boolean?>)
        }
    }
}
