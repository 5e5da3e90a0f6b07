/*
 * Converts between the raw scalar that ScalarReader.read returns and an EnumOptionZero. Reading
 * passes that raw result to EnumOptionZero.fromRawValue. Writing emits rawValue as a bare JSON
 * value with no field name, so any name must already be written by the caller.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.EnumOptionZero
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * Adapter that maps a raw String to EnumOptionZero and back.
 */
object CustomScalarAdapter2 : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        val raw = ScalarReader.read(
            reader,
            UnityPlayerActivity.adjustValue("1C150C050B13"),
            customScalarAdapters,
            "customScalarAdapters"
        )
        return EnumOptionZero.fromRawValue(raw)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Null, or any value that is not an EnumOptionZero, makes this cast throw.
        val enumValue = value as EnumOptionZero
        writer.value(enumValue.rawValue)
    }
}
