/*
 * Maps a JSON object with a required name string and an optional nested topEntries object to and
 * from TopEntriesGroup. Entries are parsed by HandleWithFieldsAdapter, which is wrapped to read a
 * buffered nested object that may be null.
 */
package app.graphql.adapters

import app.graphql.LeaderboardEntriesSection
import app.graphql.TopEntriesGroup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object TopEntriesAdapter : Adapter<TopEntriesGroup> {
    /**
     * Index 0 fills name and index 1 fills topEntries. The when branches depend on this order.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("00110004"), "topEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopEntriesGroup {
        var name: String? = null
        var topEntries: LeaderboardEntriesSection? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() maps a JSON null to null. If the field is absent, topEntries also
                // stays null, so no error follows either case.
                1 -> topEntries = HandleWithFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // name is required: !! throws NullPointerException if it was not read, while a null
        // topEntries passes through.
        return TopEntriesGroup(
          name = name!!,
          topEntries = topEntries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopEntriesGroup) {
        writeValue(writer, customScalarAdapters, value)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopEntriesGroup) {
        writer.name(UnityPlayerActivity.adjustValue("00110004"))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(UnityPlayerActivity.adjustValue("1A1F1D240015150C171D"))
        // A null topEntries is written as JSON null rather than dropped, because the name is
        // written first in every case.
        HandleWithFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topEntries)
    }
}
