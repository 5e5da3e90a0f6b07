/*
 * Converts a scalar between JSON and EnumValuesM. fromJson passes the result of ScalarReader.read
 * to EnumValuesM.parse. toJson writes the rawValue back as a bare value without a key, which the
 * enclosing adapter must already have written.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ScalarReader
import app.graphql.types.EnumValuesM
import com.unity3d.player.UnityPlayerActivity

object StringScalarValueAdapter : Adapter<Any?> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any? {
        val value = ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, "customScalarAdapters")
        return EnumValuesM.parse(value)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any?
    ) {
        // The cast rejects null and every type other than EnumValuesM before anything reaches the
        // writer.
        value as EnumValuesM
        writer.value(value.rawValue)
    }
}
