/*
 * Converts between a raw scalar read by ScalarReader.read and an EnumOptionNZero. Reading maps the
 * raw result through EnumOptionNZero.fromRawValue. Writing emits rawValue as a bare value, so the
 * caller must already have written the field name.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.EnumOptionNZero
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * Adapter that maps a raw String to EnumOptionNZero and back.
 */
object ScalarValueAdapter3 : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        val raw = ScalarReader.read(
            reader,
            UnityPlayerActivity.adjustValue("1C150C050B13"),
            customScalarAdapters,
            "customScalarAdapters"
        )
        return EnumOptionNZero.fromRawValue(raw)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Any value other than an EnumOptionNZero, null included, makes this cast throw.
        val enumValue = value as EnumOptionNZero
        writer.value(enumValue.rawValue)
    }
}
