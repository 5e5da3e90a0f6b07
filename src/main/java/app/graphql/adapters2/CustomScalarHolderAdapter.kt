/*
 * Converts a custom scalar between JSON and CustomScalarHolder. fromJson passes the result of
 * ScalarReader.read to CustomScalarHolder.parse. toJson writes the holder's rawValue as a bare
 * JSON value with no field name, so the enclosing adapter must already have written the key.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ScalarReader
import app.graphql.types.CustomScalarHolder
import com.unity3d.player.UnityPlayerActivity

object CustomScalarHolderAdapter : Adapter<Any?> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any? {
        val value = ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, "customScalarAdapters")
        return CustomScalarHolder.parse(value)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any?
    ) {
        // The cast fails for null and for any type other than CustomScalarHolder, even though the
        // adapter is declared over Any?.
        value as CustomScalarHolder
        writer.value(value.rawValue)
    }
}
