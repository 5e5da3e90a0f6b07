/*
 * Converts EnumConstantTwo to and from its raw JSON scalar. Reading passes the result of
 * ScalarReader.read to fromRawValue. Writing emits rawValue with no surrounding structure.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.EnumConstantTwo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ValueHolderAdapter : Adapter<EnumConstantTwo> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnumConstantTwo {
        // ScalarReader.read runs first and its result is passed straight to fromRawValue, so that
        // method alone decides which constant a given raw value becomes.
        return EnumConstantTwo.Companion.fromRawValue(
            ScalarReader.read(
                reader,
                UnityPlayerActivity.adjustValue("1C150C050B13"),
                customScalarAdapters,
                "customScalarAdapters"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnumConstantTwo
    ) {
        // The raw value is written without a name, so the caller is responsible for the field name
        // or array slot it fills.
        writer.value(value.rawValue)
    }
}
