/*
 * Converts a PlayerSelectionSet to and from JSON. Reading passes the string returned by
 * ScalarReader.read to PlayerSelectionSet.Companion.fromString. Writing emits value.selection as
 * one JSON value.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.PlayerSelectionSet
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object StringScalarAdapter : Adapter<PlayerSelectionSet> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSelectionSet {
        return PlayerSelectionSet.Companion.fromString(ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, "customScalarAdapters"))
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSelectionSet) {
        // Writes a bare value with no field name, so the caller must already have written the name
        // or opened an array.
        writer.value(value.selection)
    }
}
