/*
 * Writes an OptionalPairArguments as up to two name/value pairs into an object the caller opens,
 * and reading always throws. Each key is emitted only when its field is Optional.Present. The
 * first field becomes a nested object through InputObjectAdapter, and the second is a nullable
 * integer written by Apollo's NullableIntAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalPairArguments
import com.unity3d.player.UnityPlayerActivity
import app.graphql.types.OptionalInput3

object TwoOptionalFieldsAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw ErrorFactory.create(
            reader,
            UnityPlayerActivity.adjustValue("1C150C050B13"),
            customScalarAdapters,
            UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"),
            "Input type used in output position"
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {

        // If value is of another type, this cast fails before either key is written.
        value as OptionalPairArguments

        if (value.first is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("0D111D000C080B0C0607151E23172409111B1A0939130B001308170004"))
            // obj() opens and closes the nested object around InputObjectAdapter's pairs, and
            // nullable() writes JSON null for Present(null) without calling that adapter.
            InputObjectAdapter.obj().nullable().optional().toJson(
                writer,
                customScalarAdapters,
                value.first as Optional.Present<OptionalInput3?>
            )
        }


        if (value.second is Optional.Present) {
            writer.name(UnityPlayerActivity.adjustValue("03111535011506093700040415070414"))
            // With second = Present(3) the output is the adjusted name followed by 3,
            // Present(null) gives the name followed by null, and Absent gives nothing.
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.second as Optional.Present<Int?>)
        }
    }
}
