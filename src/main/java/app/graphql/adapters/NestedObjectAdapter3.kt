/*
 * Reads and writes IndexedQuery.Data, a one-field object whose value is an optional nested object
 * handled by ConditionalItemAdapter2. fromJson scans the object for that one name, and toJson
 * writes the name and passes the value on.
 */
package app.graphql.adapters

import app.graphql.IndexedQuery
import app.graphql.LeaderboardRef3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/** Adapter for nested object data */
object NestedObjectAdapter3 : Adapter<IndexedQuery.Data> {
    /**
     * This is the only name, so index 0 is the only result fromJson acts on.
     */
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IndexedQuery.Data {
        var fnested: LeaderboardRef3? = null
        loop@
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The nested object is read buffered through obj(true). It may be JSON null, which
                // gives a null previousOccurrence.
                0 -> fnested = ConditionalItemAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent field also leaves previousOccurrence null, with no error.
        return IndexedQuery.Data(
            previousOccurrence = fnested,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IndexedQuery.Data,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"))
        // This uses the same adapter chain as fromJson, so a null previousOccurrence is written as
        // JSON null.
        ConditionalItemAdapter2.obj(true).nullable()
           .toJson(writer, customScalarAdapters, value.previousOccurrence)
    }
}
